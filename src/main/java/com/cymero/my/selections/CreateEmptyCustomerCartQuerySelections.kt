/*
 * Selections for the customerCart field, which takes no arguments and reads only the cart's id.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.Cart
import com.cymero.my.type.GraphQLID

object CreateEmptyCustomerCartQuerySelections {
  private val __customerCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Both customerCart and its id are notNull, so a null for either is treated as a GraphQL error
   * rather than as a missing value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerCart",
      type = Cart.type.notNull()
    )
    .selections(__customerCart)
    .build()
  )
}
