/*
 * Describes a GraphQL query that sends an email, a mobile number and an OTP to the loginOTPVerify
 * field and reads back its message, status and token. The Apollo runtime takes the id, document
 * text and name from the companion constants. It writes the three constructor values as variables
 * through the variables adapter, then parses the reply into Data with the response adapter,
 * following the selection tree that rootField builds.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MigrationUpdateEmailQuery_ResponseAdapter
import com.cymero.my.adapter.MigrationUpdateEmailQuery_VariablesAdapter
import com.cymero.my.selections.MigrationUpdateEmailQuerySelections

data class MigrationUpdateEmailQuery(
  val email: String,
  val mobile: String,
  val otp: String,
) : Query<MigrationUpdateEmailQuery.Data> {
  /**
   * loginOTPVerify and each of its fields are nullable, so callers must handle a reply where any
   * of them is null.
   */
  data class Data(
    val loginOTPVerify: LoginOTPVerify?,
  ) : Query.Data

  data class LoginOTPVerify(
    val message: String?,
    val status: Boolean?,
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6ef6c197fa4c2ea193e4080d5f5915f697b88bf4baadaf01ab0ad8a1b5e32773"

    const val OPERATION_NAME: String = "MigrationUpdateEmail"

    /**
     * The mobile variable is passed as the mobileNumber argument, and websiteId is fixed at 1 in
     * this text, so it cannot be set through the constructor.
     */
    val OPERATION_DOCUMENT: String = "query MigrationUpdateEmail(\$email: String!, \$mobile: String!, \$otp: String!) { loginOTPVerify(mobileNumber: \$mobile, otp: \$otp, websiteId: 1, email: \$email) { message status token } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = MigrationUpdateEmailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MigrationUpdateEmailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(MigrationUpdateEmailQuerySelections.__root)
      .build()
}
