/*
 * Writes UpdateCartItemQuantityMutation's cartId, cartItemId and quantity into an open variables
 * object, using both string and number adapters.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdateCartItemQuantityMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UpdateCartItemQuantityMutation_VariablesAdapter : Adapter<UpdateCartItemQuantityMutation> {
  /**
   * Throws on any call, and nothing is consumed from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCartItemQuantityMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCartItemQuantityMutation,
  ) {
    // cartId and cartItemId go out as JSON strings through StringAdapter, so both must be
    // non-null.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("cartItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartItemId)
    // quantity is a non-null Double written by DoubleAdapter as a JSON number, so a fractional
    // value such as 1.5 is passed through rather than truncated.
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
