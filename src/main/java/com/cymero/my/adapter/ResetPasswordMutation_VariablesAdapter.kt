/*
 * Serializes ResetPasswordMutation's single email variable into its variables object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ResetPasswordMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object ResetPasswordMutation_VariablesAdapter : Adapter<ResetPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetPasswordMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the "email" pair. Unlike the deep-link adapter, it carries no token or new
   * password, and it relies on the caller to open and close the object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordMutation,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
