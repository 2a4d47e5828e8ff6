/*
 * Serializes GetStoreDetailsQuery's single variable into the JSON object that the Apollo runtime
 * sends as the request's variables. fromJson exists only to satisfy the Adapter interface.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetStoreDetailsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetStoreDetailsQuery_VariablesAdapter : Adapter<GetStoreDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStoreDetailsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes one name/value pair into an object the caller has already opened. The key "storeCmgID"
   * must match the query's variable name exactly, including case.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStoreDetailsQuery,
  ) {
    writer.name("storeCmgID")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgID)
  }
}
