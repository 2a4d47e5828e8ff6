/*
 * Describes the selection set of a query with one root field, getgiftToken, that takes no
 * arguments and returns two fields, a Boolean success and an Int type. __root attaches the private
 * child list to the root field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GetGiftTokens
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt

@Suppress("RedundantVisibilityModifier")
public object GetgiftTokenDailyQuerySelections {
  private val __getgiftToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getgiftToken",
      type = GetGiftTokens.type
    )
    .selections(__getgiftToken)
    .build()
  )
}
