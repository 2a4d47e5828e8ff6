/*
 * Describes a GraphQL Login mutation that sends an email and password to generateCustomerToken and
 * selects its token and message. Apollo writes both values through the variables adapter, sends
 * OPERATION_DOCUMENT, and parses the reply with the response adapter into Data. The root field,
 * typed as Mutation, gives the selections that describe the result. Because LoginMutation is a
 * data class, its equality and hashing come from email and password, so two instances with the
 * same values compare equal.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.LoginMutation_ResponseAdapter
import com.cymero.my.adapter.LoginMutation_VariablesAdapter
import com.cymero.my.selections.LoginMutationSelections

data class LoginMutation(
  val email: String,
  val password: String
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both properties go out as the $email and $password variables, each declared String! in the
    // document.
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(
    selections = LoginMutationSelections.__root
  ).build()

  data class Data(
    val generateCustomerToken: GenerateCustomerToken?
  ) : Mutation.Data

  /**
   * token and message are both nullable, so a parsed reply may carry either one, both, or neither.
   */
  data class GenerateCustomerToken(
    val token: String?,
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "77c4a97aedc2e3fb1d74b0be7efa80587f6a964f00df4adc77cd10bc484e211e"

    /**
     * The GraphQL query, minified and without comments.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation Login(\$email: String!, \$password: String!) { generateCustomerToken(email: \$email, password: \$password) { token message } }"

    const val OPERATION_NAME: String = "Login"
  }
}
