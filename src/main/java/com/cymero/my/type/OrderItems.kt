/*
 * Holds the Apollo ObjectType descriptor whose schema name is lowercase orderItems, unlike this
 * class name.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class OrderItems {
  companion object {
    public val type: ObjectType = ObjectType("orderItems")
  }
}
