/*
 * Describes the selection set of a query that fetches full details for locations matching a
 * cmg_id. The root field allLocation returns an object whose locations field is a list of
 * LocationGeoJsonOutputData. This is the same nesting as the lat/long lookup, but the per-location
 * selection here is much wider. The lists are declared innermost first so that each exists before
 * the list that wraps it, and __root is the public entry point.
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
public object GetStoreDetailsQuerySelections {
  /**
   * Every field is typed as a nullable String with no notNull() wrapper. This includes values that
   * read as flags (curbside, dinein, drivethru, is_delivery, is_selfcollect, smartbox), as times
   * (delivery_open, delivery_close, selfcollect_open, selfcollect_close, created, updated,
   * launch_date) and as coordinates (lat, long). Callers have to convert these strings themselves
   * and handle null for any field. The order of this list is the order in which the fields are
   * written into the query document. Adding a field here only requests it from the server; the
   * result type that reads it must also have a matching property.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disabled_skus",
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
      name = "code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "coleslaw",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "curbside",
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
      name = "delivery_tier",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "dinein",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "drivethru",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "gesStoreId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_breakfast",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_delivery",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_selfcollect",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "polygon",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "launch_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "legacy_store_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "riderType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selfcollect_close",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selfcollect_open",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selfcollect_tier",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "smartbox",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "storeName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "updated",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * locations is a list type, so a cmg_id that matches nothing can still give an empty list
   * instead of an error at this level.
   */
  private val __allLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = LocationGeoJsonOutputData.type.list()
    )
    .selections(__locations)
    .build()
  )

  /**
   * The argument is named cmg_id in the schema but is fed by the operation variable storeCmgID,
   * with that exact capitalization. The variables supplied when the query runs must use that key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allLocation",
      type = LocationGeoJsonOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cmg_id",
        value = CompiledVariable("storeCmgID")
      )
      .build()
    ))
    .selections(__allLocation)
    .build()
  )
}
