/*
 * Exposes one shared Apollo ObjectType descriptor named TokenBaseCard, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class TokenBaseCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("TokenBaseCard").build()
  }
}
