/*
 * Serializes a GuestUserEmailMutation's cart identifier and email into the mutation's variables
 * object. The pairs are written in a fixed order, though a JSON object does not depend on key
 * order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GuestUserEmailMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GuestUserEmailMutation_VariablesAdapter : Adapter<GuestUserEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GuestUserEmailMutation = throw IllegalStateException("Input type used in output position")

  /**
   * With cartId "c1" and email "x", the output inside the caller's object is
   * "cartId":"c1","email":"x".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GuestUserEmailMutation,
  ) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
