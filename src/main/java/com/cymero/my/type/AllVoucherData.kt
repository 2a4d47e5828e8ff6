/*
 * Exposes the Apollo ObjectType descriptor named allVoucherData, with no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AllVoucherData {
    companion object {
        val type: ObjectType = ObjectType.Builder("allVoucherData")
        .build()
    }
}
