/*
 * Provides a static Apollo ObjectType descriptor named allSalesDataOutPut, without interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AllSalesDataOutPut {
    companion object {
        val type: ObjectType = ObjectType.Builder("allSalesDataOutPut")
        .build()
    }
}
