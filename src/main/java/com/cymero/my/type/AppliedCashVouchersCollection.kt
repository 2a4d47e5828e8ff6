/*
 * Provides the Apollo ObjectType descriptor named AppliedCashVouchersCollection, with no
 * interfaces listed.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AppliedCashVouchersCollection {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppliedCashVouchersCollection")
        .build()
    }
}
