/*
 * Serializes RewardSuggestionsQuery's one cart identifier into its variables object for the
 * outgoing query.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.RewardSuggestionsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object RewardSuggestionsQuery_VariablesAdapter : Adapter<RewardSuggestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardSuggestionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardSuggestionsQuery,
  ) {
    // The key is "CartID" with a capital C, distinct from the "cartId" and "cartID" keys in other
    // adapters. JSON keys are case-sensitive, so it must match this query's declared variable
    // exactly.
    writer.name("CartID")
    StringAdapter.toJson(writer, customScalarAdapters, value.CartID)
  }
}
