/*
 * Sends the updatePreferredPayment GraphQL mutation with three required strings, which Apollo
 * writes as variables through serializeVariables. The server field returns a scalar, so the
 * document has no selection set and Data holds only a nullable Boolean that the response adapter
 * decodes. The id(), document() and name() methods expose the companion constants that Apollo puts
 * into the request.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdatePreferredPaymentMutation_ResponseAdapter
import com.cymero.my.adapter.UpdatePreferredPaymentMutation_VariablesAdapter
import com.cymero.my.selections.UpdatePreferredPaymentMutationSelections

/**
 * None of the three values has a default, so every call must supply each one. As a data class, two
 * instances that hold the same values are equal.
 */
public data class UpdatePreferredPaymentMutation(
  public val payment_code: String,
  public val card_details: String,
  public val payment_channel_code: String,
) : Mutation<UpdatePreferredPaymentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Delegates to the generated adapter, which writes each constructor value as a JSON variable
    // of the same name.
    UpdatePreferredPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      UpdatePreferredPaymentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(UpdatePreferredPaymentMutationSelections.__root)
      .build()

  /**
   * Callers must handle null as well as false, because the field is nullable.
   */
  public data class Data(
    public val updatePreferredPayment: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "63347bd775cc722f522d1a0cadf25cf27281f82c03a0a01b9360bf669b0afe7a"

    /**
     * Each variable goes in as a same-named argument. card_details is a plain String, so any
     * structure inside it is left to the caller to encode.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation updatePreferredPayment(${'$'}payment_code: String!, ${'$'}card_details: String!, ${'$'}payment_channel_code: String!) { updatePreferredPayment(payment_code: ${'$'}payment_code, card_details: ${'$'}card_details, payment_channel_code: ${'$'}payment_channel_code) }"

    public const val OPERATION_NAME: String = "updatePreferredPayment"
  }
}
