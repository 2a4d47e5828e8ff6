/*
 * Exposes the Apollo ObjectType descriptor named Attribute, with no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Attribute {
    companion object {
        val type: ObjectType = ObjectType.Builder("Attribute")
        .build()
    }
}
