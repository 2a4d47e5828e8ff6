/*
 * Serializes ProductAvailabilityQuery's product, store and delivery variables into its variables
 * object, all four as JSON strings.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ProductAvailabilityQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object ProductAvailabilityQuery_VariablesAdapter : Adapter<ProductAvailabilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductAvailabilityQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductAvailabilityQuery,
  ) {
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    // This key is "storeCmgId" with a lowercase d, while the store details adapter writes
    // "storeCmgID". Keys are case-sensitive, so each must follow its own operation's variable
    // name.
    writer.name("storeCmgId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
    // Both delivery values pass through StringAdapter unparsed, so the server receives whatever
    // format the caller chose.
    writer.name("deliveryTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("deliveryDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryDateTime)
  }
}
