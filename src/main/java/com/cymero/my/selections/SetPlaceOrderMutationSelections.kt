/*
 * Describes a mutation, placeOrder, that takes only a cart id and reads back the order's order_id.
 * The lists chain __order into __placeOrder into __root, and each is declared before the one that
 * nests it.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Order
import com.cymero.my.type.PlaceOrderOutput

object SetPlaceOrderMutationSelections {
  /**
   * order_id is a nullable string and is the only order field read.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * order is non-null inside the nullable placeOrder result. Under GraphQL's null rules, a null
   * order makes placeOrder itself null rather than yielding an order-less result.
   */
  private val __placeOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = Order.type.notNull()
    ).selections(__order)
    .build()
  )

  /**
   * The only variable is cartId, which fills input.cart_id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeOrder",
      type = PlaceOrderOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cartId")
        )
      ).build()
    )).selections(__placeOrder)
    .build()
  )
}
