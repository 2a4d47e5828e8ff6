/*
 * Exposes one shared Apollo ObjectType descriptor named SetBillingAddressOnCartOutput, declaring
 * no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SetBillingAddressOnCartOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetBillingAddressOnCartOutput").build()
  }
}
