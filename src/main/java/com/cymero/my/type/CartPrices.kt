/*
 * Holds the ObjectType descriptor for the GraphQL object type CartPrices.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class CartPrices {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartPrices").build()
  }
}
