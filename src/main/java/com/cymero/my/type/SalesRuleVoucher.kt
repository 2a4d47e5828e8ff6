/*
 * Exposes one shared Apollo ObjectType descriptor whose name, salesRuleVoucher, starts lowercase.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SalesRuleVoucher {
  companion object {
    val type: ObjectType = ObjectType.Builder("salesRuleVoucher").build()
  }
}
