/*
 * Exposes one shared Apollo ObjectType descriptor named StorefrontInstanceContext, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class StorefrontInstanceContext {
  companion object {
    val type: ObjectType = ObjectType.Builder("StorefrontInstanceContext").build()
  }
}
