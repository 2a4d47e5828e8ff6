/*
 * Exposes an Apollo ObjectType descriptor carrying only the GraphQL type name RewardPointsAmount.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class RewardPointsAmount {

  companion object {
    val type = ObjectType(
      name = "RewardPointsAmount"
    )
  }
}
