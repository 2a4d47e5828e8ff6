/*
 * Writes a GetReorderDataQuery's deliveryTime and channel as two required JSON string variables.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetReorderDataQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetReorderDataQuery_VariablesAdapter : Adapter<GetReorderDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetReorderDataQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReorderDataQuery,
  ) {
    // Unlike the re-order items adapter, deliveryTime here goes through StringAdapter, so it
    // cannot be null; each name() is followed by its value before the next key, inside an object
    // the caller manages.
    writer.name("deliveryTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
