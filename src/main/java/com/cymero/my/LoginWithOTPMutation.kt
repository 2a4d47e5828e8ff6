/*
 * Describes a GraphQL mutation that sends only a mobile number and reads back a status flag and a
 * message. The Mutation overrides supply the fixed document, name and id. serializeVariables
 * writes mobileNumber as the single variable, and adapter() parses the reply into Data, where
 * loginOTP and both of its fields may be null. Unlike LoginOTPVerifyQuery, this mutation takes no
 * code and returns no token.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.LoginWithOTPMutation_ResponseAdapter
import com.cymero.my.adapter.LoginWithOTPMutation_VariablesAdapter
import com.cymero.my.selections.LoginWithOTPMutationSelections

data class LoginWithOTPMutation(
  val mobileNumber: String,
) : Mutation<LoginWithOTPMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the one mobileNumber variable through the variables adapter, matching the String!
    // declaration in OPERATION_DOCUMENT.
    LoginWithOTPMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginWithOTPMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(LoginWithOTPMutationSelections.__root)
      .build()

  data class Data(
    val loginOTP: LoginOTP?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a missing status should not be read as false without a check.
   */
  data class LoginOTP(
    val status: Boolean?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "7a2858f3a02ff7218707af1352761c1ec46463ed3a519e5988b343d2e2cf8a31"

    /**
     * websiteId is fixed at 1 in the document rather than passed as a variable, the same value
     * used in LoginOTPVerifyQuery.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginWithOTP(${'$'}mobileNumber: String!) { loginOTP(mobileNumber: ${'$'}mobileNumber, websiteId: 1) { status message } }"

    const val OPERATION_NAME: String = "LoginWithOTP"
  }
}
