/*
 * Wraps a GraphQL mutation that sends an email and a mobile number to the server's loginOTP field
 * and reads back a status flag and a message. serializeVariables writes the two constructor values
 * as variables, adapter() decodes the reply into Data, and rootField() gives the selection tree
 * over the Mutation root type. The id, document and name come from fixed companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MigrationAddEmailMutation_ResponseAdapter
import com.cymero.my.adapter.MigrationAddEmailMutation_VariablesAdapter
import com.cymero.my.selections.MigrationAddEmailMutationSelections

data class MigrationAddEmailMutation(
  val email: String,
  val mobile: String,
) : Mutation<MigrationAddEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MigrationAddEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MigrationAddEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(MigrationAddEmailMutationSelections.__root).build()

  /**
   * loginOTP and both of its fields may be null in the reply, so callers must check each before
   * use.
   */
  data class Data(
    val loginOTP: LoginOTP?,
  ) : Mutation.Data

  data class LoginOTP(
    val status: Boolean?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "77538374cb6b75a59b22b32c8e4fad43ae8158ff3d905b89cb6aa513702795ca"

    const val OPERATION_NAME: String = "MigrationAddEmail"

    /**
     * websiteId is written into the document as a literal rather than taken from a variable, so
     * every request sends the same value and no constructor argument can change it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MigrationAddEmail(${'$'}email: String!, ${'$'}mobile: String!) { loginOTP(mobileNumber: ${'$'}mobile, websiteId: 1, email: ${'$'}email) { status message } }"
  }
}
