/*
 * Holds the Apollo ObjectType descriptor for AppliedRewardPointsAmount, declaring no interfaces at
 * all.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AppliedRewardPointsAmount {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppliedRewardPointsAmount")
        .build()
    }
}
