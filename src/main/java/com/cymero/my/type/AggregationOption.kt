/*
 * Builds the Apollo ObjectType descriptor AggregationOption and lists AggregationOptionInterface's
 * descriptor as an interface it implements.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AggregationOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("AggregationOption")
        .interfaces(listOf(AggregationOptionInterface.type,
        ))
        .build()
    }
}
