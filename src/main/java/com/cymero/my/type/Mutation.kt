/*
 * Gives mutation operations a root type to refer to; it carries no fields or behaviour.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Root mutation type; the name "Mutation" must match the schema.
 */
class Mutation {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Mutation").build()
  }
}
