/*
 * Writes a GetRewardPointsQuery's cartId as the request's only variable, encoded as a JSON string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetRewardPointsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetRewardPointsQuery_VariablesAdapter : Adapter<GetRewardPointsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRewardPointsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRewardPointsQuery,
  ) {
    // Writes into an object the caller has begun and will end; the key cartId is case-sensitive
    // and must match the operation's declared variable.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
  }
}
