/*
 * Turns a ChangeCustomerPasswordMutation into request variables by writing its currentPassword and
 * newPassword properties as two JSON string entries.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ChangeCustomerPasswordMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object ChangeCustomerPasswordMutation_VariablesAdapter : Adapter<ChangeCustomerPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeCustomerPasswordMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Writes key/value pairs only, never beginning or ending an object, so the caller must open the
   * variables object first and close it afterwards; each name() needs exactly one value written
   * before the next name().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeCustomerPasswordMutation,
  ) {
    writer.name("currentPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentPassword)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
