/*
 * Carries only the schema name GetGiftTokens as an Apollo ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class GetGiftTokens {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetGiftTokens").build()
  }
}
