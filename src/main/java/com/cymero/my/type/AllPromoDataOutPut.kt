/*
 * Holds the Apollo ObjectType descriptor for allPromoDataOutPut, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AllPromoDataOutPut {
    companion object {
        val type: ObjectType = ObjectType.Builder("allPromoDataOutPut")
        .build()
    }
}
