/*
 * Exposes one shared Apollo ObjectType descriptor named SelectedCustomizableOptionValue, built
 * with no declared interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SelectedCustomizableOptionValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedCustomizableOptionValue").build()
  }
}
