/*
 * Exposes the GraphQL object type "RewardPointsAwareded" as a shared ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class RewardPointsAwareded {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("RewardPointsAwareded").build()
  }
}
