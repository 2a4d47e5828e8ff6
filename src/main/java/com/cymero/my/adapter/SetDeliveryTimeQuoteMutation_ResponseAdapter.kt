/*
 * Converts the result of SetDeliveryTimeQuoteMutation between JSON and its Data type, which holds
 * one optional Boolean stored under the setDeliveryTimeQuote name.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetDeliveryTimeQuoteMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetDeliveryTimeQuoteMutation_ResponseAdapter {

  object Data : Adapter<SetDeliveryTimeQuoteMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "setDeliveryTimeQuote"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetDeliveryTimeQuoteMutation.Data {
      // Remains null if the name never appears, so an absent key and an explicit JSON null both
      // give Data(setDeliveryTimeQuote = null).
      var setDeliveryTimeQuote: Boolean? = null
      while (true) {
        // The loop ends when selectName returns -1 at the end of the object. The reader skips any
        // name other than setDeliveryTimeQuote.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setDeliveryTimeQuote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetDeliveryTimeQuoteMutation.Data(
        setDeliveryTimeQuote = setDeliveryTimeQuote,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDeliveryTimeQuoteMutation.Data,
    ) {
      // A null value is written as JSON null rather than omitted, so the output always contains
      // this key.
      writer.name("setDeliveryTimeQuote")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setDeliveryTimeQuote)
    }
  }
}
