/*
 * Holds the ObjectType descriptor for the GraphQL object type Banner.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class Banner {
  companion object {
    val type: ObjectType = ObjectType.Builder("Banner").build()
  }
}
