/*
 * Writes the latitude and longitude of a SelfCollectStorebyLatLongQuery as two JSON numbers into a
 * variables object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SelfCollectStorebyLatLongQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SelfCollectStorebyLatLongQuery_VariablesAdapter : Adapter<SelfCollectStorebyLatLongQuery> {
  /**
   * Throws unconditionally, and the reader is never advanced.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelfCollectStorebyLatLongQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelfCollectStorebyLatLongQuery,
  ) {
    // DoubleAdapter writes a number, not a string, and the value type is non-null Double, so both
    // coordinates must be set before the call. Latitude is written first, then longitude.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
