/*
 * Describes the selection tree for a mutation that applies reward points to a cart through
 * useRewardPoints and reads back a single nullable string, response, from the payload.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.UseRewardPointsOutput

public object UseRewardPointsMutationSelections {
  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * This is the only field selected, so nothing else from UseRewardPointsOutput is read.
   */
  private val __useRewardPoints: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "response", type = GraphQLString.type
      )
      
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * The input object maps the variable cartID to cart_id and the singular variable point to
   * points.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "useRewardPoints", type =
          UseRewardPointsOutput.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(name = "input", value = mapOf<String, Any?>("cart_id" to
            CompiledVariable("cartID"), "points" to CompiledVariable("point"))).build()
      ))
      .selections(__useRewardPoints)
      .build()
  )
}
