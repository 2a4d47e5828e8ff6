/*
 * Writes SearchByOrderIDQuery's orderID and mobile as string pairs into a variables object that
 * the caller has already opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SearchByOrderIDQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SearchByOrderIDQuery_VariablesAdapter : Adapter<SearchByOrderIDQuery> {
  /**
   * Fails on any call, and nothing from the reader is consumed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchByOrderIDQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchByOrderIDQuery,
  ) {
    // The keys are written exactly as orderID and mobile, with that letter case. Both values go
    // through StringAdapter and so must be non-null.
    writer.name("orderID")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderID)
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
