/*
 * Exposes a static Apollo ObjectType descriptor named additionalData, without interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AdditionalData {
    companion object {
        val type: ObjectType = ObjectType.Builder("additionalData")
        .build()
    }
}
