/*
 * Exposes one shared Apollo ObjectType descriptor named SetPaymentMethodOnCartOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SetPaymentMethodOnCartOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetPaymentMethodOnCartOutput").build()
  }
}
