/*
 * Serializes an UpdateProfileWithoutDobMutation into the name-value pairs of its JSON variables.
 * toJson writes firstname, lastname and is_subscribed in that fixed order, each through the
 * library's built-in adapter for its scalar type. It never calls beginObject or endObject, so the
 * caller must already have the enclosing object open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdateProfileWithoutDobMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object UpdateProfileWithoutDobMutation_VariablesAdapter : Adapter<UpdateProfileWithoutDobMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileWithoutDobMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileWithoutDobMutation,
  ) {
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    // BooleanAdapter emits a JSON literal, so a subscribed user is sent as true, not as the string
    // "true".
    writer.name("is_subscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)
  }
}
