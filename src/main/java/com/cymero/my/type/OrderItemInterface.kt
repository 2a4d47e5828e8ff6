/*
 * Holds the InterfaceType descriptor for the GraphQL interface "OrderItemInterface", built once.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class OrderItemInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("OrderItemInterface").build()
  }
}
