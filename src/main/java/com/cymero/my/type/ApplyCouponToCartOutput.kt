/*
 * Provides a static Apollo ObjectType descriptor named ApplyCouponToCartOutput, with no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class ApplyCouponToCartOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("ApplyCouponToCartOutput")
        .build()
    }
}
