/*
 * Declares the Apollo ObjectType for BillingCartAddress and records that it implements
 * CartAddressInterface.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class BillingCartAddress {
  companion object {
    public val type: ObjectType = ObjectType("BillingCartAddress",
        implements = listOf(CartAddressInterface.type)
    )
  }
}
