/*
 * Exposes the GraphQL object type "OrderRecord" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class OrderRecord {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("OrderRecord").build()
  }
}
