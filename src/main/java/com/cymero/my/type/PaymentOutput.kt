/*
 * Describes the GraphQL object "paymentOutput"; its schema name is lowercase-first, unlike the
 * class.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class PaymentOutput {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("paymentOutput").build()
  }
}
