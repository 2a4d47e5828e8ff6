/*
 * Exposes one shared Apollo ObjectType descriptor named StoreConfig, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class StoreConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreConfig").build()
  }
}
