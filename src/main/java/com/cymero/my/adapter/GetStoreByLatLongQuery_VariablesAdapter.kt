/*
 * Writes a GetStoreByLatLongQuery's latitude and longitude as two JSON number variables through
 * DoubleAdapter.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetStoreByLatLongQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetStoreByLatLongQuery_VariablesAdapter : Adapter<GetStoreByLatLongQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStoreByLatLongQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStoreByLatLongQuery,
  ) {
    // Coordinates are written as numbers, so latitude 12.5 and longitude 45.25 give
    // "latitude":12.5,"longitude":45.25; no range check happens, so out-of-range values are sent
    // unchanged.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
