/*
 * Writes a GetPDPDetailQuery's itemName and itemName1 as two separate JSON string variables.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetPDPDetailQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetPDPDetailQuery_VariablesAdapter : Adapter<GetPDPDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPDPDetailQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPDPDetailQuery,
  ) {
    // Both properties are written independently, so the two values may be equal or differ; each
    // key must match a variable declared in the operation text, and the caller supplies the
    // surrounding object.
    writer.name("itemName")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemName)
    writer.name("itemName1")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemName1)
  }
}
