/*
 * Registers the schema object type LocationGeoJsonOutput by name for compiled selections.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class LocationGeoJsonOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocationGeoJsonOutput").build()
  }
}
