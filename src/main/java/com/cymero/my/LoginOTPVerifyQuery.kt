/*
 * Describes a GraphQL query that sends a mobile number and a one-time code and reads back a
 * message, a status flag and a token. The Query overrides hand Apollo the fixed document text,
 * operation name and id. serializeVariables writes the constructor values as request variables,
 * and adapter() turns the response JSON into Data. Every level of the result is nullable, from
 * loginOTPVerify down to each of its three fields.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.LoginOTPVerifyQuery_ResponseAdapter
import com.cymero.my.adapter.LoginOTPVerifyQuery_VariablesAdapter
import com.cymero.my.selections.LoginOTPVerifyQuerySelections

data class LoginOTPVerifyQuery(
  val mobileNumber: String,
  val otp: String,
) : Query<LoginOTPVerifyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter; mobileNumber and otp are non-null here, matching the
    // String! types declared in OPERATION_DOCUMENT.
    LoginOTPVerifyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginOTPVerifyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(LoginOTPVerifyQuerySelections.__root)
      .build()

  data class Data(
    val loginOTPVerify: LoginOTPVerify?,
  ) : Query.Data

  /**
   * Of the shown response types, only this one carries a token, and callers must handle it being
   * null.
   */
  data class LoginOTPVerify(
    val message: String?,
    val status: Boolean?,
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bee5c802894c6dd769ffc7fda03f3b71cd56da3d3f90e13d1bd7f41d3e3b571c"

    /**
     * Only mobileNumber and otp are variables; websiteId is written into the text as 1, so
     * changing it means editing this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LoginOTPVerify(${'$'}mobileNumber: String!, ${'$'}otp: String!) { loginOTPVerify(mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, websiteId: 1) { message status token } }"

    const val OPERATION_NAME: String = "LoginOTPVerify"
  }
}
