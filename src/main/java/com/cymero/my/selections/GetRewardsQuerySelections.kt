/*
 * Declares the selection tree for the rewards query: the root holds a balance, a history wrapper
 * with a list of entries, and an additionalInfo object with an expiry date. No variables are used,
 * so the whole tree is fixed and cached under one key.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.AdditionalData
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.HistoryItem
import com.cymero.my.type.HistoryOutput
import com.cymero.my.type.Rewards

public object GetRewardsQuerySelections {
  /**
   * Each history entry is read with these five fields; amount and points_left are nullable floats
   * and the rest are nullable strings.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "points_left",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Page 1 with page size 300 is written in as literals, so at most 300 entries come back and
   * entries beyond that are never requested; changing either number also changes the cache key of
   * items.
   */
  private val __history: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = HistoryItem.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "currentPage",
          value = 1
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize",
          value = 300
        ).build()
      ))
    .selections(__items)
    .build()
  )

  private val __additionalInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiryDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * balance, history and additionalInfo are siblings, so a null history or additionalInfo does not
   * stop balance from being read.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "balance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "history",
      type = HistoryOutput.type
    ).selections(__history)
    .build(),
    CompiledField.Builder(
      name = "additionalInfo",
      type = AdditionalData.type
    ).selections(__additionalInfo)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewards",
      type = Rewards.type
    ).selections(__rewards)
    .build()
  )
}
