/*
 * Turns the JSON response of UpdatePaymentInfoMutation into Data and its nested
 * UpdateEghlOrderPayment, and can write both back out. Data reads one field and hands it to
 * UpdateEghlOrderPayment through obj().nullable(), which wraps the nested read in begin and end
 * object calls and maps a JSON null to null. The nested adapter keeps only __typename. On write,
 * each toJson emits names and values into an object opened by its caller.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdatePaymentInfoMutation

object UpdatePaymentInfoMutation_ResponseAdapter {
  object Data : Adapter<UpdatePaymentInfoMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentInfoMutation.Data {
      var _updateEghlOrderPayment: UpdatePaymentInfoMutation.UpdateEghlOrderPayment? = null
      // Matching is by name, so field order in the response does not matter; any selectName result
      // other than 0 stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEghlOrderPayment = UpdateEghlOrderPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the key gives updateEghlOrderPayment = null rather than an error.
      return UpdatePaymentInfoMutation.Data(
        updateEghlOrderPayment = _updateEghlOrderPayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentInfoMutation.Data
    ) {
      writer.name("updateEghlOrderPayment")
      UpdateEghlOrderPayment.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateEghlOrderPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updateEghlOrderPayment"
    )
  }

  object UpdateEghlOrderPayment : Adapter<UpdatePaymentInfoMutation.UpdateEghlOrderPayment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentInfoMutation.UpdateEghlOrderPayment {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes __typename required: if the key was never read, this line throws instead of
      // building the object.
      return UpdatePaymentInfoMutation.UpdateEghlOrderPayment(
        `__typename` = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentInfoMutation.UpdateEghlOrderPayment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
