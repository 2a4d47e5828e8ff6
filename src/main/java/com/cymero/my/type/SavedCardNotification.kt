/*
 * Exposes one shared Apollo ObjectType descriptor named SavedCardNotification, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SavedCardNotification {
  companion object {
    val type: ObjectType = ObjectType.Builder("SavedCardNotification").build()
  }
}
