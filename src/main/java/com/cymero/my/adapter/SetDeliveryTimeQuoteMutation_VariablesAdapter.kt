/*
 * Writes the five variables of SetDeliveryTimeQuoteMutation, from cartId through
 * contactless_delivery, as string pairs into an object the caller has opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetDeliveryTimeQuoteMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SetDeliveryTimeQuoteMutation_VariablesAdapter : Adapter<SetDeliveryTimeQuoteMutation> {
  /**
   * Any call throws straight away and reads nothing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetDeliveryTimeQuoteMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetDeliveryTimeQuoteMutation,
  ) {
    // Every value goes through StringAdapter, so all five, remark included, must be non-null
    // strings at the type level. The pairs are written in a fixed order, each key directly before
    // its value.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("remark")
    StringAdapter.toJson(writer, customScalarAdapters, value.remark)
    writer.name("deliveryDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate)
    writer.name("deliveryTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    // contactless_delivery is a string, not a Boolean, so whatever text the caller sets is sent
    // verbatim, and the key keeps its underscore form.
    writer.name("contactless_delivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactless_delivery)
  }
}
