/*
 * Writes a GetCategoryItemsForRewardsQuery's categoryIds list as a JSON array variable.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.cymero.my.GetCategoryItemsForRewardsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetCategoryItemsForRewardsQuery_VariablesAdapter : Adapter<GetCategoryItemsForRewardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCategoryItemsForRewardsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCategoryItemsForRewardsQuery,
  ) {
    // list() makes the array itself required while NullableStringAdapter lets each element be
    // null, so listOf("12", null) is written as ["12", null] and an empty list is written as [];
    // the caller opens and closes the surrounding object.
    writer.name("categoryIds")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.categoryIds)
  }
}
