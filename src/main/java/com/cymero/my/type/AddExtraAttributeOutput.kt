/*
 * Holds a static Apollo ObjectType descriptor for AddExtraAttributeOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AddExtraAttributeOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("AddExtraAttributeOutput")
        .build()
    }
}
