/*
 * Exposes one shared Apollo ObjectType descriptor whose name, suggestions, starts lowercase.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Suggestions {
  companion object {
    val type: ObjectType = ObjectType.Builder("suggestions").build()
  }
}
