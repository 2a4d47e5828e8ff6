/*
 * Writes UpdatePaymentStatusMutation's orderId and access_token as two string pairs into a
 * variables object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdatePaymentStatusMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UpdatePaymentStatusMutation_VariablesAdapter : Adapter<UpdatePaymentStatusMutation> {
  /**
   * Throws on every call without reading.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePaymentStatusMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePaymentStatusMutation,
  ) {
    // The key here is orderId with a lowercase d, unlike the orderID key in the order search and
    // tracking adapters, and it must match exactly. access_token keeps its underscore.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("access_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.access_token)
  }
}
