/*
 * Exposes the GraphQL root object type "Query" as an ObjectType descriptor.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Query").build()
  }
}
