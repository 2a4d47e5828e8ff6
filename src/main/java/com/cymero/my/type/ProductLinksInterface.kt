/*
 * Holds the InterfaceType descriptor for the GraphQL interface "ProductLinksInterface", built
 * once.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class ProductLinksInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("ProductLinksInterface").build()
  }
}
