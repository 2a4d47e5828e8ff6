/*
 * Supplies the scalar type that a selection names for whole-number fields.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in GraphQL Int scalar, mapped to kotlin.Int.
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
