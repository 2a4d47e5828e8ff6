/*
 * Defines a GraphQL mutation that sends a current and a new password and reads back an email from
 * the result. The Apollo runtime uses id(), document() and name() to identify the request and
 * serializeVariables() to write the two constructor values as variables. It then parses the reply
 * with adapter() into Data, whose changeCustomerPassword field, like its email, may be null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ChangeCustomerPasswordMutation_ResponseAdapter
import com.cymero.my.adapter.ChangeCustomerPasswordMutation_VariablesAdapter
import com.cymero.my.selections.ChangeCustomerPasswordMutationSelections

data class ChangeCustomerPasswordMutation(
  val currentPassword: String,
  val newPassword: String
) : Mutation<ChangeCustomerPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes currentPassword and newPassword into the JSON variables object under the names the
    // document declares.
    ChangeCustomerPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ChangeCustomerPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree, starting at "data" on the Mutation root type with this
   * operation's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(ChangeCustomerPasswordMutationSelections.__root).build()

  /**
   * Holds email, the only field the document selects, so no other response value reaches Kotlin.
   */
  data class ChangeCustomerPassword(
    val email: String?
  )

  data class Data(
    val changeCustomerPassword: ChangeCustomerPassword?
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed string.
     */
    const val OPERATION_ID: String =
        "07ce6201b4bf6ac248b9a1b0e369f300012f738a7188ea25eb5e0433acc1d06d"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation ChangeCustomerPassword(
     *   $currentPassword: String!
     *   $newPassword: String!
     * ) {
     *   changeCustomerPassword(currentPassword: $currentPassword, newPassword: $newPassword) {
     *     email
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeCustomerPassword(${"$"}currentPassword: String!, ${"$"}newPassword: String!) { changeCustomerPassword(currentPassword: ${"$"}currentPassword, newPassword: ${"$"}newPassword) { email } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ChangeCustomerPassword"
  }
}
