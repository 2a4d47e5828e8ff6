/*
 * Exposes one shared Apollo ObjectType descriptor named SelectedShippingMethod, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SelectedShippingMethod {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedShippingMethod").build()
  }
}
