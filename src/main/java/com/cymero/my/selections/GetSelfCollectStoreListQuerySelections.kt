/*
 * Builds, as Apollo compiled selections, the shape of a GraphQL query that fetches a collection of
 * locations. The root field locationCollection takes one argument and nests a locations list,
 * whose elements select the scalar fields in the private locations list. The lists are built
 * bottom-up: root refers to locationCollection, which refers to locations. Kotlin initializes
 * object properties in textual order, so moving root above the other two would make it read them
 * before they are set.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.LocationOutput
import com.cymero.my.type.SingleLocationOutput

object GetSelfCollectStoreListQuerySelections {
  /**
   * None of these fields is wrapped in notNull, so each may come back null. All are GraphQLString
   * except id, which is GraphQLInt.
   */
  private val locations: List<CompiledSelection> = listOf(
      CompiledField.Builder("address", GraphQLString.type)
      .build(),
      CompiledField.Builder("city", GraphQLString.type)
      .build(),
      CompiledField.Builder("cmg_id", GraphQLString.type)
      .build(),
      CompiledField.Builder("country", GraphQLString.type)
      .build(),
      CompiledField.Builder("email", GraphQLString.type)
      .build(),
      CompiledField.Builder("id", GraphQLInt.type)
      .build(),
      CompiledField.Builder("lat", GraphQLString.type)
      .build(),
      CompiledField.Builder("lng", GraphQLString.type)
      .build(),
      CompiledField.Builder("name", GraphQLString.type)
      .build(),
      CompiledField.Builder("phone", GraphQLString.type)
      .build(),
      CompiledField.Builder("status", GraphQLString.type)
      .build(),
      CompiledField.Builder("zip", GraphQLString.type)
      .build(),
      CompiledField.Builder("selfcollect_tier", GraphQLString.type)
      .build(),
      CompiledField.Builder("riderType", GraphQLString.type)
      .build(),
      CompiledField.Builder("disabled_skus", GraphQLString.type)
      .build()
  )

  /**
   * locations is a nullable list of SingleLocationOutput, and every element selects the fields
   * listed above.
   */
  private val locationCollection: List<CompiledSelection> = listOf(
      CompiledField.Builder("locations", SingleLocationOutput.type.list()).selections(locations)
      .build()
  )

  /**
   * The schema argument is named city but takes its value from the operation variable named state.
   * Callers must therefore supply a variable called state.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("locationCollection", LocationOutput.type).arguments(listOf(
        CompiledArgument("city", CompiledVariable("state"))
      )).selections(locationCollection)
      .build()
  )
}
