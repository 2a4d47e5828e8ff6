/*
 * Exposes the Apollo ObjectType ShippingCartAddress, declared as implementing the
 * CartAddressInterface type descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class ShippingCartAddress {
  companion object {
    /**
     * CartAddressInterface.type is read while this companion initializes, so that descriptor must
     * exist first.
     */
    val type: ObjectType = ObjectType.Builder("ShippingCartAddress")
        .interfaces(listOf(CartAddressInterface.type))
        .build()
  }
}
