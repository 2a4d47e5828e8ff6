/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that sends a mobile number and reads
 * back a message and a status flag. The runtime takes the operation's identity from id, document
 * and name, writes mobileNumber through the generated variables adapter in serializeVariables, and
 * parses the response JSON into Data through adapter(). rootField attaches the generated selection
 * tree to the schema's Mutation root type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SocialCreateAccountOTPMutation_ResponseAdapter
import com.cymero.my.adapter.SocialCreateAccountOTPMutation_VariablesAdapter
import com.cymero.my.selections.SocialCreateAccountOTPMutationSelections

/**
 * mobileNumber is non-null to match the String! variable in the document, and it is the only
 * variable serializeVariables writes.
 */
data class SocialCreateAccountOTPMutation(
  val mobileNumber: String,
) : Mutation<SocialCreateAccountOTPMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SocialCreateAccountOTPMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as a JSON object adapter, so the parsed fields must
   * match the selection set in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = SocialCreateAccountOTPMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(SocialCreateAccountOTPMutationSelections.__root).build()

  /**
   * The result field is nullable, so callers must handle a null socialCreateAccountOTP as well as
   * null message or status inside it.
   */
  data class Data(
    val socialCreateAccountOTP: SocialCreateAccountOTP?,
  ) : Mutation.Data

  data class SocialCreateAccountOTP(
    val message: String?,
    val status: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ba1faf69d40cb830d58846d91aa55cb834341ad6230056e8689a9a45065fcdf7"

    /**
     * websiteId is written into the document text, so it cannot be changed per call through the
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SocialCreateAccountOTP(\$mobileNumber: String!) { socialCreateAccountOTP(mobileNumber: \$mobileNumber, websiteId: 1) { message status } }"

    const val OPERATION_NAME: String = "SocialCreateAccountOTP"
  }
}
