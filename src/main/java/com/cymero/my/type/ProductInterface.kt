/*
 * Holds the InterfaceType descriptor for the GraphQL interface "ProductInterface", built once.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class ProductInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("ProductInterface").build()
  }
}
