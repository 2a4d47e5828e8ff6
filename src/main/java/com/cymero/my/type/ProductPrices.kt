/*
 * Exposes the GraphQL object type "ProductPrices" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class ProductPrices {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ProductPrices").build()
  }
}
