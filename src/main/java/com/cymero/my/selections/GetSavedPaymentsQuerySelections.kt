/*
 * Declares the selection for tokenBaseCards, which takes a provider variable and returns a list of
 * saved card records, each with five string fields. The root field is itself the list, with no
 * wrapping object, so __root is the only nesting level above the card fields.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.TokenBaseCard

public object GetSavedPaymentsQuerySelections {
  /**
   * Only masked card data and token fields are read, and all five are nullable strings.
   */
  private val __tokenBaseCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hash_value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_no_mask",
      type = GraphQLString.type
    ).build()
  )

  /**
   * provider is a variable, so cards for different providers are cached under separate keys.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenBaseCards",
      type = TokenBaseCard.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "provider",
          value = CompiledVariable("provider")
        ).build()
      ))
    .selections(__tokenBaseCards)
    .build()
  )
}
