/*
 * Exposes the GraphQL object type "PriceRange" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class PriceRange {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PriceRange").build()
  }
}
