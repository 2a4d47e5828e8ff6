/*
 * Describes the selection tree for a mutation that removes a cart's coupon: removeCouponFromCart
 * takes an input object and reads back only the result's __typename.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.RemoveCouponFromCartOutput

internal object RemoveCouponFromCartMutationSelections {
  /**
   * Selecting just the non-null __typename confirms that an object came back without reading any
   * of its data.
   */
  private val __removeCouponFromCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * input is an object literal whose cart_id key is filled from the variable cartID, spelled with
   * a capital ID, unlike the cartId variables in the other cart mutations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeCouponFromCart", 
      type = RemoveCouponFromCartOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cartID")
        )
      ).build()
    ))
    .selections(__removeCouponFromCart)
    .build()
  )
}
