/*
 * Writes a GetOrderHistoryListQuery's paging values, ordersLimit and currentPageIndex, as two JSON
 * number variables.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetOrderHistoryListQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetOrderHistoryListQuery_VariablesAdapter : Adapter<GetOrderHistoryListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrderHistoryListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrderHistoryListQuery,
  ) {
    // IntAdapter writes plain JSON numbers, so ordersLimit 10 and currentPageIndex 2 produce
    // "ordersLimit":10,"currentPageIndex":2 inside the caller's object; no range checks happen
    // here, so zero or negative values pass through as given.
    writer.name("ordersLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.ordersLimit)
    writer.name("currentPageIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPageIndex)
  }
}
