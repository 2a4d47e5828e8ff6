/*
 * Describes a GraphQL mutation that sends an email, a mobile number, a password and an OTP, and
 * reads back a token and a message. serializeVariables writes all four values through the
 * variables adapter. The document then puts email and password into the input object, passes
 * mobile as mobileNumber and otp as its own argument, and keeps websiteId as a fixed literal
 * rather than a variable. The reply is decoded through adapter() into Data, where
 * updateCustomerAccount and both of its fields are nullable.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MigrationupdateCustomerAccountMutation_ResponseAdapter
import com.cymero.my.adapter.MigrationupdateCustomerAccountMutation_VariablesAdapter
import com.cymero.my.selections.MigrationupdateCustomerAccountMutationSelections

/**
 * Completes the migration of an old account: sets its email and password, confirmed by the OTP sent
 * to mobile.
 */
data class MigrationupdateCustomerAccountMutation(
  val email: String,
  val mobile: String,
  val password: String,
  val otp: String
) : Mutation<MigrationupdateCustomerAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All four values are required strings in the document, so each one is always written and none
    // can be left out.
    MigrationupdateCustomerAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MigrationupdateCustomerAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(MigrationupdateCustomerAccountMutationSelections.__root)
    .build()

  data class Data(
    val updateCustomerAccount: UpdateCustomerAccount?
  ) : Mutation.Data

  /**
   * token and message are decoded separately and either may be null, so callers check both before
   * relying on the token.
   */
  data class UpdateCustomerAccount(
    val token: String?,
    val message: String?
  )

  companion object {
    /**
     * Returned by id() and paired with the document text below; if that text changes, this value
     * must change with it.
     */
    const val OPERATION_ID: String =
        "48ba5c7a4a8a56c08a30c83d7260fa89918b43d9d4bea69838e62dc23b7e9200"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MigrationupdateCustomerAccount(${'$'}email: String!, ${'$'}mobile: String!, ${'$'}password: String!, ${'$'}otp: String!) { updateCustomerAccount(input: { email: ${'$'}email password: ${'$'}password }, mobileNumber: ${'$'}mobile, otp: ${'$'}otp, websiteId: 1) { token message } }"

    const val OPERATION_NAME: String = "MigrationupdateCustomerAccount"
  }
}
