/*
 * Writes a DeleteCardMutation's hashToken and provider as two string variables of the request.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.DeleteCardMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object DeleteCardMutation_VariablesAdapter : Adapter<DeleteCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCardMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Relies on the caller to open and close the enclosing variables object; each writer.name() here
   * is paired with exactly one value, which the writer needs before the next name, and both values
   * are non-null Strings.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCardMutation,
  ) {
    writer.name("hashToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.hashToken)
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
  }
}
