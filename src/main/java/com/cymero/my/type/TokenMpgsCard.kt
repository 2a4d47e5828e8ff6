/*
 * Exposes one shared Apollo ObjectType descriptor named TokenMpgsCard, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class TokenMpgsCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("TokenMpgsCard").build()
  }
}
