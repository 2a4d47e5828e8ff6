/*
 * Redeems a cash voucher on a cart through cashVoucherRedeem, passing cartId and couponCode as
 * separate top-level arguments. It reads back a response code and a message, both as strings, so
 * callers interpret the code as text.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CashVoucherRedeemOutput
import com.cymero.my.type.GraphQLString

object CashVoucherRedeemQuerySelections {
  /**
   * responseCode and message can each be null independently, so a missing code does not imply a
   * missing message.
   */
  private val __cashVoucherRedeem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "responseCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashVoucherRedeem",
      type = CashVoucherRedeemOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "couponCode",
        value = CompiledVariable("couponCode")
      ).build()
    )).selections(__cashVoucherRedeem).build()
  )
}
