/*
 * Models the ResetPassword GraphQL mutation for the Apollo client. It sends only an email and
 * expects a nullable Boolean under requestPasswordResetEmail. serializeVariables writes the email
 * as the single request variable, and adapter reads the reply into Data. The other overrides
 * return the companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ResetPasswordMutation_ResponseAdapter
import com.cymero.my.adapter.ResetPasswordMutation_VariablesAdapter
import com.cymero.my.selections.ResetPasswordMutationSelections

data class ResetPasswordMutation(
  val email: String,
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data adapter into one that reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(ResetPasswordMutationSelections.__root)
  .build()

  /**
   * requestPasswordResetEmail is Boolean?, so callers must tell a null reply apart from false.
   */
  data class Data(
    val requestPasswordResetEmail: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "503522d3b12c82efb9c9b926cf23804fa8f3b78e9273082e089d164542c03c2d"

    /**
     * The ${'$'} escape produces a literal dollar sign, which keeps $email a GraphQL variable that
     * is filled from the serialized variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetPassword(${'$'}email: String!) { requestPasswordResetEmail(email: ${'$'}email) }"

    const val OPERATION_NAME: String = "ResetPassword"
  }
}
