/*
 * Writes UpdatePreferredPaymentMutation's payment_code, card_details and payment_channel_code as
 * string pairs into a variables object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdatePreferredPaymentMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UpdatePreferredPaymentMutation_VariablesAdapter : Adapter<UpdatePreferredPaymentMutation> {
  /**
   * Any call throws and leaves the reader untouched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePreferredPaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePreferredPaymentMutation,
  ) {
    // All three values are non-null Strings. card_details is a single string here, so any
    // structure it carries must already be encoded into that text before this runs.
    writer.name("payment_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_code)
    writer.name("card_details")
    StringAdapter.toJson(writer, customScalarAdapters, value.card_details)
    writer.name("payment_channel_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_channel_code)
  }
}
