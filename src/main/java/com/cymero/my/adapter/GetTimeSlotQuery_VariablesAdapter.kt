/*
 * Turns a GetTimeSlotQuery into the two string variables of its request body, written as
 * name/value pairs inside an object that the caller opens and closes.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetTimeSlotQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetTimeSlotQuery_VariablesAdapter : Adapter<GetTimeSlotQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTimeSlotQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTimeSlotQuery,
  ) {
    // Both values go through StringAdapter, so they are sent as JSON strings exactly as held.
    // Nothing here parses or checks their format.
    writer.name("openingTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.openingTime)
    writer.name("closingTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.closingTime)
  }
}
