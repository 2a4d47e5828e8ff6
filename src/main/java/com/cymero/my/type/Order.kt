/*
 * Exposes the GraphQL object type "Order" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Order").build()
  }
}
