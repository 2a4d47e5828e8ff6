/*
 * Wraps a GraphQL query that sends a mobile number and an OTP to the server's
 * updateNumberOTPVerify field and reads back a message and a status flag. serializeVariables
 * writes the constructor arguments as the $mobile and $otp variables. adapter() decodes the reply
 * into Data, and rootField() exposes the matching selection tree over the Query root type. The
 * identifying methods return the companion constants unchanged, so every instance reports the same
 * id, document and name.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MigrateupdateNumberOTPVerifyQuery_ResponseAdapter
import com.cymero.my.adapter.MigrateupdateNumberOTPVerifyQuery_VariablesAdapter
import com.cymero.my.selections.MigrateupdateNumberOTPVerifyQuerySelections

data class MigrateupdateNumberOTPVerifyQuery(
  val mobile: String,
  val otp: String,
) : Query<MigrateupdateNumberOTPVerifyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MigrateupdateNumberOTPVerifyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      MigrateupdateNumberOTPVerifyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(MigrateupdateNumberOTPVerifyQuerySelections.__root).build()

  /**
   * Every level of the reply is nullable, so callers must handle a missing updateNumberOTPVerify
   * object as well as a missing message or status.
   */
  data class Data(
    val updateNumberOTPVerify: UpdateNumberOTPVerify?,
  ) : Query.Data

  data class UpdateNumberOTPVerify(
    val message: String?,
    val status: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6dcd9f93a9f998ebe70a5b6ee1ec87602640f5612905bbccda625f294535412a"

    const val OPERATION_NAME: String = "MigrateupdateNumberOTPVerify"

    /**
     * The document passes $mobile to the server argument mobileNumber, so the Kotlin property name
     * and the server argument name differ.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MigrateupdateNumberOTPVerify(${'$'}mobile: String!, ${'$'}otp: String!) { updateNumberOTPVerify(mobileNumber: ${'$'}mobile, otp: ${'$'}otp) { message status } }"
  }
}
