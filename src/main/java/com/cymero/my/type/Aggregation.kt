/*
 * Provides a static Apollo ObjectType descriptor named Aggregation, with no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Aggregation {
    companion object {
        val type: ObjectType = ObjectType.Builder("Aggregation")
        .build()
    }
}
