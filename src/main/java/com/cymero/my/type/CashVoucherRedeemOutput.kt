/*
 * Describes the GraphQL type cashVoucherRedeemOutput, whose name starts lowercase, unlike this
 * class.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class CashVoucherRedeemOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("cashVoucherRedeemOutput").build()
  }
}
