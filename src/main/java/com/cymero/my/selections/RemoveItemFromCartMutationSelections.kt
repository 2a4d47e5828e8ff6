/*
 * Describes the selection tree for a cart-item removal mutation. It calls the same
 * removeItemFromCart field and output type as the SKU variant, but passes only cart_id and
 * cart_item_id and reads two non-null fields.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.RemoveItemFromCartOutput

internal object RemoveItemFromCartMutationSelections {
  /**
   * message and cart_validation_flag are both non-null, so a response lacking either does not
   * satisfy this selection; the SKU variant reads message alone.
   */
  private val __removeItemFromCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "cart_validation_flag", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * input carries cart_id from the cartId variable and cart_item_id from cart_item_id; no sku key
   * is sent.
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
        "cart_item_id" to CompiledVariable("cart_item_id")
        )
      ).build()
    ))
    .selections(__removeItemFromCart)
    .build()
  )
}
