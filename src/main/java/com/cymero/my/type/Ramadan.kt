/*
 * Exposes a shared Apollo ObjectType named "Ramadan" through this class's companion object.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantBackticks")
class `Ramadan` {

    companion object {
        val type: ObjectType = ObjectType.Builder("Ramadan").build()
    }
}
