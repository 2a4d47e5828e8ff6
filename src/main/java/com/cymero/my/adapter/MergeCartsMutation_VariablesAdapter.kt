/*
 * Serializes both cart identifiers of MergeCartsMutation as string pairs into its variables
 * object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.MergeCartsMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object MergeCartsMutation_VariablesAdapter : Adapter<MergeCartsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeCartsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeCartsMutation,
  ) {
    // Both values have the same type, so swapping the property reads below would still compile but
    // would send each identifier under the other key. Each key must stay paired with its own
    // property.
    writer.name("sourceCartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceCartId)
    writer.name("destinationCartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationCartId)
  }
}
