/*
 * Serializes a ValidateCartQuery into its JSON variables. toJson writes cartID, storeCmgId,
 * deliveryTime and channel as four string pairs, in that order, into an object the caller has
 * opened. Reading is refused, so the adapter only ever runs in the writing direction.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ValidateCartQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object ValidateCartQuery_VariablesAdapter : Adapter<ValidateCartQuery> {
  /**
   * Parsing these variables from a response fails at once with IllegalStateException, without
   * touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateCartQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateCartQuery,
  ) {
    writer.name("cartID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartID)
    writer.name("storeCmgId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
    // deliveryTime is sent as a plain JSON string; no date formatting or custom scalar adapter is
    // applied here.
    writer.name("deliveryTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
