/*
 * Exposes the GraphQL object type "RewardsPointsDetails" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class RewardsPointsDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("RewardsPointsDetails").build()
  }
}
