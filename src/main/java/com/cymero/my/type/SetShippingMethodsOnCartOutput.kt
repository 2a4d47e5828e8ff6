/*
 * Exposes one shared Apollo ObjectType descriptor named SetShippingMethodsOnCartOutput, declaring
 * no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SetShippingMethodsOnCartOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetShippingMethodsOnCartOutput").build()
  }
}
