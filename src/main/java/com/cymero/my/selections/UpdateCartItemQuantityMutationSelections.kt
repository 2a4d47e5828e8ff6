/*
 * Describes the cart-quantity mutation as Apollo compiled selections. __root packs three operation
 * variables into one input object, and __updateCartItems is read back from the result.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.UpdateCartItemsOutput

/**
 * Selection set for changing one cart line's quantity; "cart_validation_flag" tells whether the cart must be validated again.
 */
object UpdateCartItemQuantityMutationSelections {
  /**
   * Both fields are non-null in the schema, so any returned updateCartItems object carries a type
   * name and a Boolean flag.
   */
  private val __updateCartItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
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
   * cart_items is a one-element list, so each call changes only the line named by cartItemId,
   * setting it to quantity.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCartItems",
      type = UpdateCartItemsOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("cart_id" to CompiledVariable("cartId"), "cart_items" to listOf(mapOf<String, Any?>("cart_item_uid" to CompiledVariable("cartItemId"), "quantity" to CompiledVariable("quantity"))))
      )
      .build()
    ))
    .selections(__updateCartItems)
    .build()
  )
}
