/*
 * Holds the Apollo InterfaceType descriptor that the AttributeOption object type lists as
 * implemented.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

class AttributeOptionInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("AttributeOptionInterface")
        .build()
    }
}
