/*
 * Writes a GetPDPDetailWithKeyQuery's itemName as the request's only variable, as a JSON string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetPDPDetailWithKeyQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetPDPDetailWithKeyQuery_VariablesAdapter : Adapter<GetPDPDetailWithKeyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPDPDetailWithKeyQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Emits exactly one entry into the variables object that the caller opens beforehand and closes
   * afterwards; StringAdapter accepts only a non-null String, so the entry is never null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPDPDetailWithKeyQuery,
  ) {
    writer.name("itemName")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemName)
  }
}
