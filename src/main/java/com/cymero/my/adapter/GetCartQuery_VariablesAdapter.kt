/*
 * Writes a GetCartQuery's cartId as the one variable the request carries, encoded as a JSON
 * string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetCartQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetCartQuery_VariablesAdapter : Adapter<GetCartQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCartQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCartQuery,
  ) {
    // The key must stay identical to the variable name in the query text; a mismatch would send
    // the value under the wrong name.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
  }
}
