/*
 * Reads and writes the Data of UpdatePreferredPaymentMutation, whose only field is a nullable
 * Boolean handled directly by NullableBooleanAdapter, with no nested object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdatePreferredPaymentMutation

object UpdatePreferredPaymentMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreferredPaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredPaymentMutation.Data {
      var _updatePreferredPayment: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a missing key and a JSON null leave the result null, so callers must handle three
          // states: true, false and null.
          0 -> _updatePreferredPayment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePreferredPaymentMutation.Data(
        updatePreferredPayment = _updatePreferredPayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredPaymentMutation.Data
    ) {
      // On write, a null value is emitted as updatePreferredPayment: null rather than left out.
      writer.name("updatePreferredPayment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.updatePreferredPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updatePreferredPayment"
    )
  }
}
