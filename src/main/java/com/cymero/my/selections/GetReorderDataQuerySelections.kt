/*
 * Declares the selection tree for getReorderData: the root holds a list of data records, and each
 * record holds an itemArray list whose elements carry one string. The nested lists are declared
 * first so they are already set when __root reads them.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.ItemArrays
import com.cymero.my.type.ReorderData
import com.cymero.my.type.ReorderOutput

public object GetReorderDataQuerySelections {
  /**
   * The schema field is Items, but alias makes the response key items, so parsed data and cache
   * reads use the lowercase name.
   */
  private val __itemArray: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Items",
      type = GraphQLString.type
    ).alias("items")
    .build()
  )

  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemArray",
      type = ItemArrays.type.list()
    ).selections(__itemArray)
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __getReorderData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = ReorderData.type.list()
    ).selections(__data)
    .build()
  )

  /**
   * Only deliveryTime and channel are sent, both as variables, so their values form part of this
   * field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getReorderData",
      type = ReorderOutput.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "deliveryTime" to CompiledVariable("deliveryTime"),
            "channel" to CompiledVariable("channel")
          )
        ).build()
      ))
    .selections(__getReorderData)
    .build()
  )
}
