/*
 * Carries only the schema name EtaSlots as an Apollo ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class EtaSlots {
  companion object {
    val type: ObjectType = ObjectType.Builder("EtaSlots").build()
  }
}
