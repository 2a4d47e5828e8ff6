/*
 * Exposes the GraphQL object type "PaymentTypeOut" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class PaymentTypeOut {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PaymentTypeOut").build()
  }
}
