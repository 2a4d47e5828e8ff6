/*
 * Serializes RemoveCouponFromCartMutation's single cart identifier into its variables object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.RemoveCouponFromCartMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object RemoveCouponFromCartMutation_VariablesAdapter : Adapter<RemoveCouponFromCartMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCouponFromCartMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveCouponFromCartMutation,
  ) {
    // The key is "cartID" with an uppercase ID, unlike the "cartId" written by the cart item
    // adapters. Because keys are case-sensitive, this one must match this mutation's own variable
    // name.
    writer.name("cartID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartID)
  }
}
