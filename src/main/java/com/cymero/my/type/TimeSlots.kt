/*
 * Exposes one shared Apollo ObjectType descriptor named TimeSlots, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class TimeSlots {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeSlots").build()
  }
}
