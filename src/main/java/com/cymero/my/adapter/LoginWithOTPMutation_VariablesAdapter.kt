/*
 * Serializes LoginWithOTPMutation's single mobileNumber variable into the request's variables
 * object, for the Apollo runtime to send with the mutation.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.LoginWithOTPMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object LoginWithOTPMutation_VariablesAdapter : Adapter<LoginWithOTPMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginWithOTPMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginWithOTPMutation,
  ) {
    // JSON keys are case-sensitive, so "mobileNumber" must match the declared variable name. The
    // number is sent as a string, which keeps any leading plus sign or zeros.
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
  }
}
