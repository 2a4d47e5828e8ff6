/*
 * Describes a GraphQL mutation that sends an email, a mobile number and a password to
 * updateAccountOTP and reads back a message and a status. The Apollo runtime takes the id,
 * document text and name from the companion constants. It writes the three constructor values as
 * variables through the variables adapter, then parses the reply into Data with the response
 * adapter, following the selection tree that rootField builds against the schema's Mutation root.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MigrationupdateAccountOTPMutation_ResponseAdapter
import com.cymero.my.adapter.MigrationupdateAccountOTPMutation_VariablesAdapter
import com.cymero.my.selections.MigrationupdateAccountOTPMutationSelections

data class MigrationupdateAccountOTPMutation(
  val email: String,
  val mobile: String,
  val password: String,
) : Mutation<MigrationupdateAccountOTPMutation.Data> {
  /**
   * updateAccountOTP is nullable, and its selection has no token, so a reply carries at most a
   * message and a status flag.
   */
  data class Data(
    val updateAccountOTP: UpdateAccountOTP?,
  ) : Mutation.Data

  data class UpdateAccountOTP(
    val message: String?,
    val status: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a2274ce8530a7eda9ffcf0ee6bee2f9bb320f15b488220569cd1eb4f328650dc"

    const val OPERATION_NAME: String = "MigrationupdateAccountOTP"

    /**
     * The mobile variable is passed as the mobileNumber argument, and the variable names in this
     * text must match the keys the variables adapter writes from this object.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MigrationupdateAccountOTP(\$email: String!, \$mobile: String!, \$password: String!) { updateAccountOTP(mobileNumber: \$mobile, email: \$email, password: \$password) { message status } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = MigrationupdateAccountOTPMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MigrationupdateAccountOTPMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, which matches Data
   * implementing Mutation.Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(MigrationupdateAccountOTPMutationSelections.__root)
      .build()
}
