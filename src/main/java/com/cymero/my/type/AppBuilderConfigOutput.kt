/*
 * Holds a static Apollo ObjectType descriptor for AppBuilderConfigOutput, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilderConfigOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppBuilderConfigOutput")
        .build()
    }
}
