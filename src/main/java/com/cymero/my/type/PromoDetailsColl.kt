/*
 * Describes the GraphQL object "promoDetailsColl"; its schema name is lowercase-first, unlike the
 * class.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class PromoDetailsColl {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("promoDetailsColl").build()
  }
}
