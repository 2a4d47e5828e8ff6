/*
 * Describes the field tree of a query that fetches reward suggestions for a cart. The root field
 * rewardSuggestions takes a cartId argument and returns an object, so it carries the nested leaf
 * list that is declared first in the object and then referenced by __root.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Suggestions

object RewardSuggestionsQuerySelections {
  /**
   * The three price fields are wrapped in notNull, so a null for any of them breaks this shape.
   * The reward, balance and minimum-reward fields are nullable Strings.
   */
  private val __rewardSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price1",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reward1",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price2",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reward2",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price3",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reward3",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "balance",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "amrewards_points_minimum_reward",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The schema argument is named cartId but reads the variable CartID, so the operation must
   * declare that variable with this exact casing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewardSuggestions",
      type = Suggestions.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cartId",
        value = CompiledVariable("CartID")
      ).build()
    ))
    .selections(__rewardSuggestions)
    .build()
  )
}
