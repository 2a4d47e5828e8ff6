/*
 * Gives the compiled selection tree for a query that lists saved card tokens: the root field
 * tokenMpgsCards is read through four nullable string fields per entry, with the nested list
 * declared first so __root can embed it during object initialization.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.TokenMpgsCard

public object GetMPGSSavedPaymentsQuerySelections {
  private val tokenMpgsCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card_no_mask",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hash_value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The server-side argument is named hash, but its value comes from the operation variable
   * provider; list() makes the result a nullable list whose entries may also be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenMpgsCards",
      type = TokenMpgsCard.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "hash",
        value = CompiledVariable("provider")
      ).build()
    )).selections(tokenMpgsCards).build()
  )
}
