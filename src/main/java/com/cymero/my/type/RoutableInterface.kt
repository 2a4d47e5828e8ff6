/*
 * Holds the InterfaceType descriptor for the GraphQL interface "RoutableInterface", built once.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class RoutableInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("RoutableInterface").build()
  }
}
