/*
 * Serializes a UseRewardPointsMutation into its JSON variables. toJson writes cartID and then
 * point as two name-value pairs, using the library's string and double adapters. It writes them
 * into an object that the caller has already opened, because no beginObject or endObject is called
 * here.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UseRewardPointsMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UseRewardPointsMutation_VariablesAdapter : Adapter<UseRewardPointsMutation> {
  /**
   * Every call throws IllegalStateException before the reader is used, so this adapter can only
   * write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UseRewardPointsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UseRewardPointsMutation,
  ) {
    writer.name("cartID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartID)
    writer.name("point")
    // point is a Double, so it goes out as a JSON number rather than as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.point)
  }
}
