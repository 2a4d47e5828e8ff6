/*
 * Builds the Apollo ObjectType descriptor AttributeOption and lists AttributeOptionInterface's
 * descriptor as an interface it implements.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AttributeOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("AttributeOption")
        .interfaces(listOf(AttributeOptionInterface.type,
        ))
        .build()
    }
}
