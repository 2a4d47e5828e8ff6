/*
 * Writes a GetSelfCollectStoreListQuery's state as the request's only variable, encoded as a JSON
 * string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetSelfCollectStoreListQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetSelfCollectStoreListQuery_VariablesAdapter : Adapter<GetSelfCollectStoreListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSelfCollectStoreListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSelfCollectStoreListQuery,
  ) {
    // The state value is passed through as given, with no trimming or case change, and cannot be
    // null because StringAdapter takes a non-null String; the caller supplies the enclosing
    // object.
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
