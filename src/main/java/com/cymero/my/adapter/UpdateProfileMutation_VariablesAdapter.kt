/*
 * Writes UpdateProfileMutation's profile fields, three strings followed by one Boolean, into a
 * variables object that the caller has opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdateProfileMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  /**
   * Throws on every call, and the reader is not read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileMutation,
  ) {
    // firstname, lastname and date_of_birth all go through StringAdapter, so each must be a
    // non-null String. date_of_birth is sent as plain text, with no date formatting applied here.
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("date_of_birth")
    StringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)
    // is_subscribed is written by BooleanAdapter as JSON true or false, never as a string or null.
    writer.name("is_subscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)
  }
}
