/*
 * Holds the Apollo ObjectType descriptor for LocationOutput, the type of the locationCollection
 * field.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class LocationOutput {
  companion object {
    public val type: ObjectType = ObjectType("LocationOutput")
  }
}
