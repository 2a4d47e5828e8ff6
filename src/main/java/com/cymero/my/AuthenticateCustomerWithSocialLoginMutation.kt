/*
 * Apollo mutation for social sign-in: its seven constructor fields are the variables, written by
 * the variables adapter, and the response is read into the nested data classes. The companion
 * supplies id, text and name, and rootField() roots the selections at "data" of type Mutation.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.AuthenticateCustomerWithSocialLoginMutation_ResponseAdapter
import com.cymero.my.adapter.AuthenticateCustomerWithSocialLoginMutation_VariablesAdapter
import com.cymero.my.selections.AuthenticateCustomerWithSocialLoginMutationSelections

/**
 * Signs in (or signs up) with a social account id and type, confirmed by the OTP sent to mobile.
 */
data class AuthenticateCustomerWithSocialLoginMutation(
  val firstname: String,
  val lastname: String,
  val socialId: String,
  val socialLoginType: String,
  val email: String,
  val mobile: String,
  val otp: String
) : Mutation<AuthenticateCustomerWithSocialLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The text reads $firstname and so on, since ${'$'} puts a literal $ into the Kotlin string.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All seven are non-null, matching String! in the document, and each goes into the input
    // object under its own name.
    AuthenticateCustomerWithSocialLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AuthenticateCustomerWithSocialLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(AuthenticateCustomerWithSocialLoginMutationSelections.__root)
    .build()

  /**
   * Null when the reply carries no result for the field.
   */
  data class Data(
    val authenticateCustomerWithSocialLogin: AuthenticateCustomerWithSocialLogin?
  ) : Mutation.Data

  /**
   * Every field is nullable; token, message, status and status_code may each be absent.
   */
  data class AuthenticateCustomerWithSocialLogin(
    val token: String?,
    val message: String?,
    val status: Boolean?,
    val status_code: String?
  )

  companion object {
    /**
     * Fixed identifier returned by id(), not computed from the document here.
     */
    const val OPERATION_ID: String =
        "0c81f373eeabc5f47f877705f473a71856d03fa1b4c5e6710b05cf1f3fff1ab4"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation authenticateCustomerWithSocialLogin(${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}socialId: String!, ${'$'}socialLoginType: String!, ${'$'}email: String!, ${'$'}mobile: String!, ${'$'}otp: String!) { authenticateCustomerWithSocialLogin(input: { firstname: ${'$'}firstname lastname: ${'$'}lastname email: ${'$'}email socialId: ${'$'}socialId socialLoginType: ${'$'}socialLoginType mobile: ${'$'}mobile otp: ${'$'}otp }) { token message status status_code } }"

    /**
     * Matches the operation name after "mutation" in the document.
     */
    const val OPERATION_NAME: String = "authenticateCustomerWithSocialLogin"
  }
}
