/*
 * Exposes one shared Apollo ObjectType descriptor named SelectedCustomizableOption, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SelectedCustomizableOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedCustomizableOption").build()
  }
}
