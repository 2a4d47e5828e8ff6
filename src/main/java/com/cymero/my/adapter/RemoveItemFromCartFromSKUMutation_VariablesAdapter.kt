/*
 * Serializes RemoveItemFromCartFromSKUMutation's cart, item and SKU variables into its variables
 * object, using both the string and the integer adapter.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.RemoveItemFromCartFromSKUMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object RemoveItemFromCartFromSKUMutation_VariablesAdapter : Adapter<RemoveItemFromCartFromSKUMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveItemFromCartFromSKUMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveItemFromCartFromSKUMutation,
  ) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    // IntAdapter writes cart_item_id as a JSON number between two strings. For cartId "c1", item
    // 12 and sku "s", the fragment is "cartId":"c1","cart_item_id":12,"sku":"s".
    writer.name("cart_item_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.cart_item_id)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
  }
}
