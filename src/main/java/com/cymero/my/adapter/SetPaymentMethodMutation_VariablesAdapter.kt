/*
 * Writes SetPaymentMethodMutation's cartId and paymentMethod as two string pairs into a variables
 * object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetPaymentMethodMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SetPaymentMethodMutation_VariablesAdapter : Adapter<SetPaymentMethodMutation> {
  /**
   * Throws on every call, and nothing is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPaymentMethodMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPaymentMethodMutation,
  ) {
    // cartId comes first and paymentMethod second. StringAdapter requires both to be non-null
    // Strings and sends each one as quoted text.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("paymentMethod")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
  }
}
