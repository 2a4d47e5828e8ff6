/*
 * Exposes one shared Apollo ObjectType descriptor named SetShippingAddressesOnCartOutput, built
 * with no declared interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SetShippingAddressesOnCartOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetShippingAddressesOnCartOutput").build()
  }
}
