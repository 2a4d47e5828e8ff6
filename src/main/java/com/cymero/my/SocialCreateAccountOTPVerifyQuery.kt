/*
 * Defines one GraphQL query for the Apollo Kotlin runtime that sends a mobile number and an OTP
 * and reads back a message and a status flag. The flow mirrors a generated operation: id, document
 * and name identify it, serializeVariables writes both variables through the generated variables
 * adapter, and adapter() parses the response into Data. rootField attaches the generated
 * selections to the schema's Query root type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SocialCreateAccountOTPVerifyQuery_ResponseAdapter
import com.cymero.my.adapter.SocialCreateAccountOTPVerifyQuery_VariablesAdapter
import com.cymero.my.selections.SocialCreateAccountOTPVerifyQuerySelections

/**
 * Both properties are non-null to match the String! variables, and serializeVariables writes them
 * as $mobileNumber and $otp.
 */
data class SocialCreateAccountOTPVerifyQuery(
  val mobileNumber: String,
  val otp: String,
) : Query<SocialCreateAccountOTPVerifyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SocialCreateAccountOTPVerifyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object whose fields follow the
   * selection set in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = SocialCreateAccountOTPVerifyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(SocialCreateAccountOTPVerifyQuerySelections.__root).build()

  /**
   * Nullable, so a null socialCreateAccountOTPVerify must be handled before reading message or
   * status, which may also be null.
   */
  data class Data(
    val socialCreateAccountOTPVerify: SocialCreateAccountOTPVerify?,
  ) : Query.Data

  data class SocialCreateAccountOTPVerify(
    val message: String?,
    val status: Boolean?,
  )

  companion object {
    /**
     * Returned by id(), which identifies the operation alongside the full document text.
     */
    const val OPERATION_ID: String =
        "99debf84d9e1109e3c810df8aff651b18fd428b4b7f60f3d77decacc4ca7bf1d"

    /**
     * websiteId is fixed in the text, so only mobileNumber and otp vary between calls.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SocialCreateAccountOTPVerify(\$mobileNumber: String!, \$otp: String!) { socialCreateAccountOTPVerify(mobileNumber: \$mobileNumber, otp: \$otp, websiteId: 1) { message status } }"

    const val OPERATION_NAME: String = "SocialCreateAccountOTPVerify"
  }
}
