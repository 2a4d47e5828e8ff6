/*
 * Describes the GraphQL object "ruleDataByRuleId"; its schema name is lowercase-first, unlike the
 * class.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class RuleDataByRuleId {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ruleDataByRuleId").build()
  }
}
