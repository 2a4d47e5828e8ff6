/*
 * Declares the selection for estimateRewardPoints, which takes the cart identifier from the cartId
 * variable and reads back a single points number.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.RewardPointsAwareded

public object GetRewardPointsQuerySelections {
  /**
   * points is the only non-null field here; a response that omits it or holds null fails to parse,
   * while the parent object itself may still be null.
   */
  private val __estimateRewardPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "points",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "estimateRewardPoints",
      type = RewardPointsAwareded.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "cartId",
          value = CompiledVariable("cartId")
        ).build()
      ))
    .selections(__estimateRewardPoints)
    .build()
  )
}
