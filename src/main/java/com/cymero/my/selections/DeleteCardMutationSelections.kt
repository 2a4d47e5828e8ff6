/*
 * Selections for the deleteTokenBaseCard mutation, whose result is a bare Boolean with no
 * subfields.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object DeleteCardMutationSelections {
  /**
   * The argument named hash reads the variable hashToken, so the operation must declare its
   * variable as hashToken. provider maps to a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteTokenBaseCard",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "hash",
        value = CompiledVariable("hashToken")
      )
      .build(),
      CompiledArgument.Builder(
        name = "provider",
        value = CompiledVariable("provider")
      )
      .build()
    ))
    .build()
  )
}
