/*
 * Describes a GraphQL register mutation for an Apollo Kotlin client. The four constructor
 * properties are the operation's variables, which serializeVariables hands to the variables
 * adapter, and adapter() parses the reply into Data. rootField() ties that reply to the Mutation
 * type through the generated selection set, while id, document and name come from the companion
 * object.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.RegisterMutation_ResponseAdapter
import com.cymero.my.adapter.RegisterMutation_VariablesAdapter
import com.cymero.my.selections.RegisterMutationSelections

data class RegisterMutation(
  val mobileNumber: String,
  val email: String,
  val password: String,
  val referralCode: String
) : Mutation<RegisterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes all four properties as JSON variables; none of them can be null, which matches the
    // String! types declared in the document.
    RegisterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(RegisterMutationSelections.__root).build()

  data class Data(
    val createAccountOTP: CreateAccountOTP?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply that lacks message or status still parses and yields
   * nulls.
   */
  data class CreateAccountOTP(
    val message: String?,
    val status: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "726120b8f9b52a3bcf0a7829af67bb3dd43eb051daf29cc593de1df91bf1c250"

    /**
     * The escaped dollar signs keep literal GraphQL variable markers, and referralCode is sent as
     * the referral_code argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation Register(\$mobileNumber: String!, \$email: String!, \$password: String!, \$referralCode: String!) { createAccountOTP(mobileNumber: \$mobileNumber, email: \$email, password: \$password, referral_code: \$referralCode) { message status } }"

    const val OPERATION_NAME: String = "Register"
  }
}
