/*
 * Exposes a static Apollo ObjectType descriptor named AppliedCoupon, without interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AppliedCoupon {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppliedCoupon")
        .build()
    }
}
