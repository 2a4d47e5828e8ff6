/*
 * Selections for removeAllItemFromCart, which takes a cart id inside an input object. From its
 * RemoveAllItemFromCartOutput result it selects nothing but __typename.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.RemoveAllItemFromCartOutput

object DeleteCartsMutationSelections {
  /**
   * __typename is the only subfield, and it is non-null for every object type. A field of object
   * type must select at least one subfield, and this list uses that one, so no cart data is read
   * back.
   */
  private val __removeAllItemFromCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * cart_id sits inside the input object and is filled from the variable cartId, not from a
   * variable named cart_id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeAllItemFromCart",
      type = RemoveAllItemFromCartOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("cart_id" to CompiledVariable("cartId"))
      )
      .build()
    ))
    .selections(__removeAllItemFromCart)
    .build()
  )
}
