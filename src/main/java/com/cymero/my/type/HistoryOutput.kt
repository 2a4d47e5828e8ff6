/*
 * Carries only the schema name HistoryOutput as an Apollo ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class HistoryOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoryOutput").build()
  }
}
