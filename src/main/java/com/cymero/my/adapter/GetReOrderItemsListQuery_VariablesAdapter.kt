/*
 * Writes a GetReOrderItemsListQuery's four variables: storeCmgId as a required string, and
 * orderId, deliveryTime and deliveryDateTime as strings that may be null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetReOrderItemsListQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetReOrderItemsListQuery_VariablesAdapter : Adapter<GetReOrderItemsListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetReOrderItemsListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReOrderItemsListQuery,
  ) {
    // NullableStringAdapter writes a null property as an explicit JSON null after its key, so the
    // entry is still present, e.g. "orderId":null, rather than left out.
    writer.name("orderId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("storeCmgId")
    // storeCmgId alone uses StringAdapter, so it must be a non-null String; the caller opens and
    // closes the surrounding object.
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
    writer.name("deliveryTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("deliveryDateTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDateTime)
  }
}
