/*
 * Serializes RegisterMutation's four string variables into its variables object for the Apollo
 * runtime to send.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.RegisterMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object RegisterMutation_VariablesAdapter : Adapter<RegisterMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterMutation,
  ) {
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // referralCode goes through the same non-null StringAdapter as the other values, so its key is
    // always written. A caller with no code must still supply a String value, which is sent as is.
    writer.name("referralCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
  }
}
