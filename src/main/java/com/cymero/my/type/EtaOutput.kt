/*
 * Carries only the schema name EtaOutput as an Apollo ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class EtaOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("EtaOutput").build()
  }
}
