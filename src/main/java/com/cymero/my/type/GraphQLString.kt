/*
 * Types every order field in TrackAllOrderQuerySelections and each non-null __typename selection.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in GraphQL String scalar, mapped to kotlin.String.
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
