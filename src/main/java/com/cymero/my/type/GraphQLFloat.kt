/*
 * Supplies the scalar type that a selection names when a field holds fractional numbers.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in GraphQL Float scalar, mapped to kotlin.Double.
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
