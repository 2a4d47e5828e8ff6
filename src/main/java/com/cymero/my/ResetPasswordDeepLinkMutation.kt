/*
 * Models the ResetPasswordDeepLink GraphQL mutation for the Apollo client. It sends an email, a
 * reset token and a new password, and reads back a nullable Boolean under resetPassword. The
 * constructor fixes the three variables, serializeVariables writes them for the request, and
 * adapter decodes the response into Data. The id, document and name overrides only expose the
 * companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ResetPasswordDeepLinkMutation_ResponseAdapter
import com.cymero.my.adapter.ResetPasswordDeepLinkMutation_VariablesAdapter
import com.cymero.my.selections.ResetPasswordDeepLinkMutationSelections

data class ResetPasswordDeepLinkMutation(
  val email: String,
  val resetPasswordToken: String,
  val newPassword: String,
) : Mutation<ResetPasswordDeepLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    ResetPasswordDeepLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetPasswordDeepLinkMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data, typed as the schema's Mutation type, and
   * attaches the selections for resetPassword.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(ResetPasswordDeepLinkMutationSelections.__root)
  .build()

  data class Data(
    val resetPassword: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "a812a21951effb3f63748964d4cbb1e2b96a47c4e80cfc72e44069b36359001c"

    /**
     * Each ${'$'} emits a literal dollar sign, so the text keeps GraphQL variable references such
     * as $email rather than Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetPasswordDeepLink(${'$'}email: String!, ${'$'}resetPasswordToken: String!, ${'$'}newPassword: String!) { resetPassword(email: ${'$'}email, resetPasswordToken: ${'$'}resetPasswordToken, newPassword: ${'$'}newPassword) }"

    const val OPERATION_NAME: String = "ResetPasswordDeepLink"
  }
}
