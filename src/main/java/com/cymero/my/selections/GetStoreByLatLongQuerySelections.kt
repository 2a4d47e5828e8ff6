/*
 * Describes the selection set of a query that looks up delivery locations for a coordinate pair.
 * The selection is nested three levels deep: the root field deliveryLocation takes lat and long
 * arguments, its child field locations is a list of location objects, and each location selects a
 * set of string fields. The lists are declared from the innermost level outward so that each one
 * exists before an outer list refers to it. __root is the public entry point.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.LocationGeoJsonOutput
import com.cymero.my.type.LocationGeoJsonOutputData

@Suppress("RedundantVisibilityModifier")
public object GetStoreByLatLongQuerySelections {
  /**
   * Every field here is typed as a nullable String, including the coordinates lat and long, the
   * flags is_delivery and is_breakfast, and the delivery_open and delivery_close times. Any
   * parsing into numbers, booleans or times has to happen in the code that reads the result.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_delivery",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_tier",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "polygon",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_close",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_open",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "riderType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_breakfast",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * locations is wrapped in list(), so the response carries zero or more location objects, each
   * shaped by __locations.
   */
  private val __deliveryLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = LocationGeoJsonOutputData.type.list()
    )
    .selections(__locations)
    .build()
  )

  /**
   * The argument names differ from the variable names. The lat argument reads the variable
   * latitude, and long reads longitude. The operation's variables therefore have to use the names
   * latitude and longitude.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryLocation",
      type = LocationGeoJsonOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "lat",
        value = CompiledVariable("latitude")
      )
      .build(),
      CompiledArgument.Builder(
        name = "long",
        value = CompiledVariable("longitude")
      )
      .build()
    ))
    .selections(__deliveryLocation)
    .build()
  )
}
