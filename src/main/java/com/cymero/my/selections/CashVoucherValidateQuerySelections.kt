/*
 * Checks a cash voucher against a cart through cashVoucherValidate, using the same cartId and
 * couponCode arguments as the redeem operation. It selects the voucher code, a response code and a
 * message.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CashVoucherValidateOutput
import com.cymero.my.type.GraphQLString

object CashVoucherValidateQuerySelections {
  /**
   * All three fields are nullable strings. voucherCode is read from the server's output, not
   * echoed from the couponCode variable.
   */
  private val __cashVoucherValidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "voucherCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "responseCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both arguments are plain variables, substituted by name when the operation is sent, so their
   * strings must match the declared variable names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashVoucherValidate",
      type = CashVoucherValidateOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "couponCode",
        value = CompiledVariable("couponCode")
      ).build()
    )).selections(__cashVoucherValidate).build()
  )
}
