/*
 * Holds an InterfaceType describing the GraphQL interface CategoryInterface, shared through the
 * companion.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

@Suppress("RemoveEmptyClassBody")
class CategoryInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("CategoryInterface").build()
  }
}
