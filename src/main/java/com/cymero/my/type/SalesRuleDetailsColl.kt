/*
 * Exposes one shared Apollo ObjectType descriptor whose name, salesRuleDetailsColl, starts
 * lowercase.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SalesRuleDetailsColl {
  companion object {
    val type: ObjectType = ObjectType.Builder("salesRuleDetailsColl").build()
  }
}
