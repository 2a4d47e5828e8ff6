/*
 * Describes, as a tree of compiled field selections, what the getReorderItems query requests and
 * reads back, so the runtime can walk a response or the normalized cache without parsing query
 * text. __root is the only public entry; it nests __getReorderItems, which nests __orderItem under
 * each element of the orderItem list. The private lists sit above the lists that use them because
 * an object's properties initialize top to bottom, and a reference to a later one would still be
 * null.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GetReorderItemsOutput
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.OrderItemsavailability

public object GetReOrderItemsListQuerySelections {
  /**
   * Every field here is a nullable string, including price and quantity, so callers receive text
   * and must convert numbers themselves.
   */
  private val __orderItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_quantity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rule_id",
      type = GraphQLString.type
    ).build()
  )

  private val __getReorderItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderItem",
      type = OrderItemsavailability.type.list()
    ).selections(__orderItem)
    .build(),
    CompiledField.Builder(
      name = "show_popup",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "popup_message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All four input entries are bound to operation variables rather than literals, so their
   * resolved values become part of this field's cache key; two calls that differ only in orderId
   * are stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getReorderItems",
      type = GetReorderItemsOutput.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "orderId" to CompiledVariable("orderId"),
            "storeCmgId" to CompiledVariable("storeCmgId"),
            "deliveryTime" to CompiledVariable("deliveryTime"),
            "deliveryDateTime" to CompiledVariable("deliveryDateTime")
          )
        ).build()
      ))
    .selections(__getReorderItems)
    .build()
  )
}
