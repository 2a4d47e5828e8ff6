/*
 * Gives selections a scalar type to reference, as in cart_validation_flag's
 * GraphQLBoolean.type.notNull().
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in GraphQL Boolean scalar, mapped to kotlin.Boolean.
 */
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
