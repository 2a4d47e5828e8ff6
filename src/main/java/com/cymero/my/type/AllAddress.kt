/*
 * Exposes a static Apollo ObjectType descriptor named allAddress, with no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AllAddress {
    companion object {
        val type: ObjectType = ObjectType.Builder("allAddress")
        .build()
    }
}
