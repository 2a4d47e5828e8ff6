/*
 * Writes SetShippingMethodMutation's cartId, carrier_code and method_code as string pairs, in that
 * order, into an open variables object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetShippingMethodMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SetShippingMethodMutation_VariablesAdapter : Adapter<SetShippingMethodMutation> {
  /**
   * Every call throws, and the reader is not advanced.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetShippingMethodMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetShippingMethodMutation,
  ) {
    // The keys carrier_code and method_code keep the same underscore spelling as the Kotlin
    // properties. All three values are non-null Strings written by StringAdapter.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("carrier_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrier_code)
    writer.name("method_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.method_code)
  }
}
