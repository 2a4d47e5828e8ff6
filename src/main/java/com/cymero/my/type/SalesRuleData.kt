/*
 * Exposes one shared Apollo ObjectType descriptor whose name, salesRuleData, starts lowercase.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SalesRuleData {
  companion object {
    val type: ObjectType = ObjectType.Builder("salesRuleData").build()
  }
}
