/*
 * Describes the GraphQL object "orderItemsavailability", whose schema name starts lowercase,
 * unlike the class.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class OrderItemsavailability {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("orderItemsavailability").build()
  }
}
