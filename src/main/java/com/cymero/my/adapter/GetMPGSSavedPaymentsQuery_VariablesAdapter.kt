/*
 * Writes the query's provider as the request's single variable, encoded as a JSON string; the
 * caller opens and closes the surrounding variables object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetMPGSSavedPaymentsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetMPGSSavedPaymentsQuery_VariablesAdapter : Adapter<GetMPGSSavedPaymentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMPGSSavedPaymentsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMPGSSavedPaymentsQuery,
  ) {
    // The provider string is passed through unchanged, so whatever value the caller set is exactly
    // what is sent under this key.
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
  }
}
