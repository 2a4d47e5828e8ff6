/*
 * Exposes one shared Apollo ObjectType descriptor named SalesOrderCollection, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SalesOrderCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SalesOrderCollection").build()
  }
}
