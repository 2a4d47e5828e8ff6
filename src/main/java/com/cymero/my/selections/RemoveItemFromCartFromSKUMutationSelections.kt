/*
 * Describes the selection tree for a cart-item removal mutation that also identifies the item by
 * SKU: removeItemFromCart receives one input object with three keys and reads back a non-null
 * message.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.RemoveItemFromCartOutput

internal object RemoveItemFromCartFromSKUMutationSelections {
  private val __removeItemFromCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Map keys keep the input object's field names while the values follow the variable names:
   * cart_id comes from cartId, cart_item_id from cart_item_id, and sku from sku.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeItemFromCart", 
      type = RemoveItemFromCartOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cartId"),
        "cart_item_id" to CompiledVariable("cart_item_id"),
        "sku" to CompiledVariable("sku")
        )
      ).build()
    ))
    .selections(__removeItemFromCart)
    .build()
  )
}
