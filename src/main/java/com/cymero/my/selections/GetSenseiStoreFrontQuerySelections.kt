/*
 * Describes the selection set of a query that reads one root field,
 * dataServicesStorefrontInstanceContext, and a flat set of scalar store and website fields under
 * it. The private list holds the child fields, and the public __root attaches them to the root
 * field through selections(), so __root is the only list other code reads. Both lists are built
 * when the object is first accessed. The child list has to be declared above __root because Kotlin
 * initializes object properties in declaration order, so a list declared later would still be null
 * when __root is built.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.StorefrontInstanceContext

@Suppress("RedundantVisibilityModifier")
public object GetSenseiStoreFrontQuerySelections {
  /**
   * Each name is the GraphQL field name sent to the server. store_id, store_view_id and website_id
   * are typed as Int and every other field as String. None of the types is wrapped in notNull(),
   * so each field is treated as nullable in the response.
   */
  private val __dataServicesStorefrontInstanceContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "environment_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "environment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "base_currency_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_view_currency_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_view_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_view_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "website_id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "website_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "store_view_code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "website_code",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * A single root field with no arguments, so the query needs no variables. Its object type takes
   * the fourteen child fields listed above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dataServicesStorefrontInstanceContext",
      type = StorefrontInstanceContext.type
    )
    .selections(__dataServicesStorefrontInstanceContext)
    .build()
  )
}
