/*
 * Builds the nested field selections for a query that reads a cart's applied coupon codes: the
 * root picks the cart by the cartId variable, the cart picks its coupon list, and each coupon
 * picks its code. The lists are declared innermost first because each is read when the list after
 * it is initialized.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AppliedCoupon
import com.cymero.my.type.Cart
import com.cymero.my.type.GraphQLString

object GetAppliedCouponQuerySelections {
  private val __applied_coupons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The coupon list itself may be null.
   */
  private val __cart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applied_coupons",
      type = AppliedCoupon.type.list()
    )
    .selections(__applied_coupons)
    .build()
  )

  /**
   * cart_id takes the operation's cartId variable, not a literal value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart",
      type = Cart.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      )
      .build()))
    .selections(__cart)
    .build()
  )
}
