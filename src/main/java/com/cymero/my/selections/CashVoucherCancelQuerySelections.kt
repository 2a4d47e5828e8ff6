/*
 * Cancels a cash voucher on a cart through cashVoucherCancel and reads back only a nullable
 * message.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CashVoucherCancelOutput
import com.cymero.my.type.GraphQLString

object CashVoucherCancelQuerySelections {
  private val __cashVoucherCancel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * cart_id and couponCode are top-level arguments rather than keys of an input object. The cart
   * argument reads cartID with a capital D, whereas the redeem and validate operations read
   * cartId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashVoucherCancel",
      type = CashVoucherCancelOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartID")
      ).build(),
      CompiledArgument.Builder(
        name = "couponCode",
        value = CompiledVariable("couponCode")
      ).build()
    )).selections(__cashVoucherCancel).build()
  )
}
