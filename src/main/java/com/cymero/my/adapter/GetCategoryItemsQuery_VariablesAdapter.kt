/*
 * Writes a GetCategoryItemsQuery's categoryId as a JSON string and its foodPortion list as a JSON
 * array into the request's variables.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.cymero.my.GetCategoryItemsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetCategoryItemsQuery_VariablesAdapter : Adapter<GetCategoryItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCategoryItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCategoryItemsQuery,
  ) {
    // The caller opens and closes the variables object; the two keys are written in order, each
    // immediately followed by its value.
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("foodPortion")
    // The list must be non-null but its entries may be null, so listOf("a", null) becomes ["a",
    // null] and an empty list becomes [].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.foodPortion)
  }
}
