/*
 * Builds the GraphQL mutation that creates a customer account, for the Apollo Kotlin runtime. The
 * variables adapter writes the constructor values as JSON variables, and the response adapter
 * parses the reply into Data, guided by the selections tree from rootField.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CreateCustomerAccountMutation_ResponseAdapter
import com.cymero.my.adapter.CreateCustomerAccountMutation_VariablesAdapter
import com.cymero.my.selections.CreateCustomerAccountMutationSelections

/**
 * Each property feeds the same-named non-null variable in OPERATION_DOCUMENT.
 */
data class CreateCustomerAccountMutation(
  val firstname: String,
  val lastname: String,
  val mobileNumber: String,
  val otp: String,
  val email: String,
  val password: String,
  val date_of_birth: String,
  val is_subscribed: Boolean,
  val referral_code: String
) : Mutation<CreateCustomerAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter, which reads the values from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCustomerAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = CreateCustomerAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.cymero.my.type.Mutation.type
  ).selections(CreateCustomerAccountMutationSelections.__root).build()

  /**
   * createCustomerAccount is nullable, so a null field still yields a Data.
   */
  data class Data(
    val createCustomerAccount: CreateCustomerAccount?
  ) : Mutation.Data

  /**
   * Every field is nullable and may be absent from a reply that still parses.
   */
  data class CreateCustomerAccount(
    val token: String?,
    val status: Boolean?,
    val message: String?,
    val is_referral_registration: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "92fa54762c64d172d1e014061c7e4cd922fa4e9def7cf21e8ac443d0e2449357"

    /**
     * ${'$'} gives a literal dollar sign instead of starting a template. Six variables go inside
     * the input object and the other three are separate arguments. websiteId is fixed at 1, not a
     * variable.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateCustomerAccount(${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}mobileNumber: String!, ${'$'}otp: String!, ${'$'}email: String!, ${'$'}password: String!, ${'$'}date_of_birth: String!, ${'$'}is_subscribed: Boolean!, ${'$'}referral_code: String!) { createCustomerAccount(input: { firstname: ${'$'}firstname lastname: ${'$'}lastname email: ${'$'}email password: ${'$'}password date_of_birth: ${'$'}date_of_birth is_subscribed: ${'$'}is_subscribed } , referral_code: ${'$'}referral_code, mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, websiteId: 1) { token status message is_referral_registration } }"

    const val OPERATION_NAME: String = "CreateCustomerAccount"
  }
}
