/*
 * Emits SalesRuleDetailsQuery's cartId and currentSku as two name/value pairs, in that order, into
 * a variables object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SalesRuleDetailsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SalesRuleDetailsQuery_VariablesAdapter : Adapter<SalesRuleDetailsQuery> {
  /**
   * Throws on every call without reading anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesRuleDetailsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesRuleDetailsQuery,
  ) {
    // Each name must be written right before its value, because swapping the pair order would
    // attach the wrong key. Both values go through StringAdapter, so neither may be null.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("currentSku")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentSku)
  }
}
