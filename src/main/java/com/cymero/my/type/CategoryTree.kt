/*
 * Describes the GraphQL object type CategoryTree and records that it implements both
 * CategoryInterface and RoutableInterface.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class CategoryTree {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryTree")
        .interfaces(listOf(CategoryInterface.type, RoutableInterface.type)).build()
  }
}
