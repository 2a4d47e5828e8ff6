/*
 * Holds the Apollo ObjectType descriptor for addressCollection, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AddressCollection {
    companion object {
        val type: ObjectType = ObjectType.Builder("addressCollection")
        .build()
    }
}
