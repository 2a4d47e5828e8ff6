/*
 * Serializes MigrationupdateAccountOTPMutation's email, mobile and password strings into its
 * variables object. No value is checked or transformed on the way.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.MigrationupdateAccountOTPMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object MigrationupdateAccountOTPMutation_VariablesAdapter : Adapter<MigrationupdateAccountOTPMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MigrationupdateAccountOTPMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Writes three name/value pairs into an object the caller has opened. Because StringAdapter
   * takes a non-null String, every key is always present in the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MigrationupdateAccountOTPMutation,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
