/*
 * Applies a coupon to a cart through applyCouponToCart and asks back only the output's non-null
 * __typename, so the response carries no cart data.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.ApplyCouponToCartOutput
import com.cymero.my.type.GraphQLString

object ApplyCouponToCartMutationSelections {
  private val __applyCouponToCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The input's delivery_time key is fed by the eta variable and cart_id by cartID, so these
   * strings must match the variable names the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyCouponToCart",
      type = ApplyCouponToCartOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("cart_id" to CompiledVariable("cartID"), "coupon_code" to CompiledVariable("couponCode"), "delivery_time" to CompiledVariable("eta"))
      ).build()
    )).selections(__applyCouponToCart).build()
  )
}
