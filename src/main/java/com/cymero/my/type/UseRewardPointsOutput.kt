/*
 * Exposes one shared Apollo ObjectType descriptor named UseRewardPointsOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class UseRewardPointsOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UseRewardPointsOutput").build()
  }
}
