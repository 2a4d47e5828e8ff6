/*
 * Carries only the schema name Discount as an Apollo ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class Discount {
  companion object {
    val type: ObjectType = ObjectType.Builder("Discount").build()
  }
}
