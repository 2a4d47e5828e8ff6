/*
 * Holds the Apollo InterfaceType descriptor that the AggregationOption object type lists as
 * implemented.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class AggregationOptionInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("AggregationOptionInterface")
        .build()
    }
}
