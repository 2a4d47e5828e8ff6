/*
 * Defines a GraphQL query that sends a mobile number and an OTP and reads back a message and a
 * status. The Apollo runtime uses id(), document() and name() to identify the request and
 * serializeVariables() to write the two constructor values as variables. It then parses the reply
 * with adapter() into Data. In the reply, createAccountOTPVerify and both of its fields may be
 * null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CreateAccountOtpVerifyQuery_ResponseAdapter
import com.cymero.my.adapter.CreateAccountOtpVerifyQuery_VariablesAdapter
import com.cymero.my.selections.CreateAccountOtpVerifyQuerySelections

data class CreateAccountOtpVerifyQuery(
  val mobileNumber: String,
  val otp: String
) : Query<CreateAccountOtpVerifyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes mobileNumber and otp into the JSON variables object. websiteId is not a variable and
    // is not written here.
    CreateAccountOtpVerifyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateAccountOtpVerifyQuery_ResponseAdapter.Data.obj()

  /**
   * Uses the Query root type because this operation is a query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(CreateAccountOtpVerifyQuerySelections.__root).build()

  /**
   * Nullable fields mean a missing message or status arrives as null rather than failing the
   * parse.
   */
  data class CreateAccountOTPVerify(
    val message: String?,
    val status: Boolean?
  )

  data class Data(
    val createAccountOTPVerify: CreateAccountOTPVerify?
  ) : Query.Data

  companion object {
    /**
     * id() returns this fixed string.
     */
    const val OPERATION_ID: String =
        "5c0d96ee89e6ceaf5d3662c99a4e9d411479df70115ff2be8ebb6fee6348b21c"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query CreateAccountOtpVerify(
     *   $mobileNumber: String!
     *   $otp: String!
     * ) {
     *   createAccountOTPVerify(mobileNumber: $mobileNumber, otp: $otp, websiteId: 1) {
     *     message
     *     status
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query CreateAccountOtpVerify(${"$"}mobileNumber: String!, ${"$"}otp: String!) { createAccountOTPVerify(mobileNumber: ${"$"}mobileNumber, otp: ${"$"}otp, websiteId: 1) { message status } }"

    const val OPERATION_NAME: String = "CreateAccountOtpVerify"
  }
}
