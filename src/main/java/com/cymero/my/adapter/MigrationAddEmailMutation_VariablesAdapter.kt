/*
 * Serializes MigrationAddEmailMutation's email and mobile strings into the variables object of the
 * outgoing request.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.MigrationAddEmailMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object MigrationAddEmailMutation_VariablesAdapter : Adapter<MigrationAddEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MigrationAddEmailMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Emits exactly two pairs and no braces, so the caller owns opening and closing the object. For
   * email "e" and mobile "m" the fragment is "email":"e","mobile":"m".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MigrationAddEmailMutation,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
