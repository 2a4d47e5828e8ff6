/*
 * Turns the JSON response of UpdatePaymentStatusMutation into Data and its nested
 * UpdateOrderPayment, and can write both back out. Data reads one field and passes it to
 * UpdateOrderPayment through obj().nullable(), which handles opening and closing the nested object
 * and maps a JSON null to null. The nested object carries only status_code. Writing mirrors
 * reading inside an object the caller has opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdatePaymentStatusMutation

object UpdatePaymentStatusMutation_ResponseAdapter {
  object Data : Adapter<UpdatePaymentStatusMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentStatusMutation.Data {
      var _updateOrderPayment: UpdatePaymentStatusMutation.UpdateOrderPayment? = null
      while(true) {
        // Fields are matched by name, so their order does not matter; any result other than 0 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateOrderPayment = UpdateOrderPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaymentStatusMutation.Data(
        updateOrderPayment = _updateOrderPayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentStatusMutation.Data
    ) {
      writer.name("updateOrderPayment")
      UpdateOrderPayment.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateOrderPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updateOrderPayment"
    )
  }

  object UpdateOrderPayment : Adapter<UpdatePaymentStatusMutation.UpdateOrderPayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentStatusMutation.UpdateOrderPayment {
      // status_code starts as null and stays null when the key is absent or its value is JSON
      // null. NullableStringAdapter accepts both cases, so unlike the __typename reads this read
      // never throws for a missing key.
      var status_code: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaymentStatusMutation.UpdateOrderPayment(
        status_code = status_code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentStatusMutation.UpdateOrderPayment
    ) {
      // A null status_code is written as an explicit JSON null, not skipped.
      writer.name("status_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_code)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "status_code"
    )
  }
}
