/*
 * Exposes the GraphQL object type "Products" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Products {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Products").build()
  }
}
