/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SelectedPaymentMethod.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SelectedPaymentMethod {
  companion object {
    public val type: ObjectType = ObjectType("SelectedPaymentMethod")
  }
}
