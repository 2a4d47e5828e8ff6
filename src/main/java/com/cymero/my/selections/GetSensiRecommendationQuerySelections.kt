/*
 * Describes the selection set of a recommendation query with one aliased root field that takes
 * nine arguments, all bound to operation variables, and returns a single string field. The private
 * child list is attached to the root through selections(), and __root is the public entry point.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SenseiMapGraphqlOutput

@Suppress("RedundantVisibilityModifier")
public object GetSensiRecommendationQuerySelections {
  /**
   * The only field read from the result is product_data, typed as a nullable String. Any structure
   * inside it is not described here.
   */
  private val __SenseiMapGraphql: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product_data",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The server field SenseiMapGraphql is requested under the alias senseiMapGraphql, so the
   * response key is the lower-case alias and not the schema name. Each argument is a
   * CompiledVariable with the same name as the argument, so its value comes from the operation's
   * variables at execution time. For example, cart_skus takes whatever the caller put in the
   * cart_skus variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "SenseiMapGraphql",
      type = SenseiMapGraphqlOutput.type
    )
    .alias("senseiMapGraphql")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_skus",
        value = CompiledVariable("cart_skus")
      )
      .build(),
      CompiledArgument.Builder(
        name = "cmg_id",
        value = CompiledVariable("cmg_id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "date_time",
        value = CompiledVariable("date_time")
      )
      .build(),
      CompiledArgument.Builder(
        name = "environment_id",
        value = CompiledVariable("environment_id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "menutype",
        value = CompiledVariable("menutype")
      )
      .build(),
      CompiledArgument.Builder(
        name = "page_type",
        value = CompiledVariable("page_type")
      )
      .build(),
      CompiledArgument.Builder(
        name = "store_code",
        value = CompiledVariable("store_code")
      )
      .build(),
      CompiledArgument.Builder(
        name = "store_id",
        value = CompiledVariable("store_id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "store_view_code",
        value = CompiledVariable("store_view_code")
      )
      .build()
    ))
    .selections(__SenseiMapGraphql)
    .build()
  )
}
