/*
 * Selections for createEmptyCart, a root field of scalar String type with no arguments and no
 * subfields, so the whole result is that one string.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GraphQLString

object CreateEmptyCartMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEmptyCart",
      type = GraphQLString.type
    )
    .build()
  )
}
