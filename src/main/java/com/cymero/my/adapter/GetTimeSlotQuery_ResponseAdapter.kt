/*
 * Converts the JSON response of GetTimeSlotQuery to and from its Kotlin classes through four
 * nested adapters: Data holds an optional eta, and eta holds an optional list of EtaSlot entries.
 * Each EtaSlot holds a date string plus an optional list of Slot entries, each with one time
 * string. Each fromJson fills nullable locals in a selectName loop and builds its class when the
 * loop ends, and each toJson writes every key in a fixed order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetTimeSlotQuery

/**
 * An adapter translating the GraphQL types in a JSON stream to and from
 * the statically typed classes of [GetTimeSlotQuery].
 */
object GetTimeSlotQuery_ResponseAdapter {
  /**
   * [eta]
   */
  object Data : Adapter<GetTimeSlotQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTimeSlotQuery.Data {
      var _eta: GetTimeSlotQuery.Eta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eta = Eta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTimeSlotQuery.Data(
        eta = _eta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTimeSlotQuery.Data) {
      writer.name("eta")
      Eta.obj().nullable().toJson(writer, customScalarAdapters, value.eta)
    }
  }

  /**
   * @see [Data]
   */
  object Eta : Adapter<GetTimeSlotQuery.Eta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "etaSlots"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTimeSlotQuery.Eta {
      var _etaSlots: List<GetTimeSlotQuery.EtaSlot>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the Location list in the store query, elements here have no nullable() wrapper,
          // so the list holds non-null EtaSlot values and each array element is read as an object;
          // only the whole field may be null.
          0 -> _etaSlots = EtaSlot.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTimeSlotQuery.Eta(
        etaSlots = _etaSlots
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTimeSlotQuery.Eta) {
      writer.name("etaSlots")
      EtaSlot.obj().list().nullable().toJson(writer, customScalarAdapters, value.etaSlots)
    }
  }

  /**
   * @see [Eta]
   */
  object EtaSlot : Adapter<GetTimeSlotQuery.EtaSlot> {
    /**
     * Index 0 is date and index 1 is slots, matching the when branches below; reordering one
     * without the other swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "slots"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTimeSlotQuery.EtaSlot {
      var _date: String? = null
      var _slots: List<GetTimeSlotQuery.Slot>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as etaSlots: a nullable array whose items are non-null Slot objects, each
          // opened and closed by obj().
          1 -> _slots = Slot.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTimeSlotQuery.EtaSlot(
        date = _date,
        slots = _slots
      )
    }

    /**
     * Writes date before slots whatever order they were read in, and writes a null value of either
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTimeSlotQuery.EtaSlot) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("slots")
      Slot.obj().list().nullable().toJson(writer, customScalarAdapters, value.slots)
    }
  }

  /**
   * @see [EtaSlot]
   */
  object Slot : Adapter<GetTimeSlotQuery.Slot> {
    val RESPONSE_NAMES: List<String> = listOf(
      "time"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTimeSlotQuery.Slot {
      var _time: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Slot whose object has no time key is still built, with time null.
      return GetTimeSlotQuery.Slot(
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTimeSlotQuery.Slot) {
      writer.name("time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }
}
