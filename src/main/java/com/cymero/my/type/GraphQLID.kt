/*
 * Lets selections type identifier fields, which Kotlin then holds as text.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in GraphQL ID scalar, mapped to kotlin.String.
 */
class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
