/*
 * Describes the fields asked for by a query whose root field selfcollectLocation takes lat and
 * long arguments, filled from the operation variables latitude and longitude. It returns a
 * locations list of store records, each with a nested coffee object. The tree is built leaves
 * first: __coffee, __locations, __selfcollectLocation, then the public __root, so each list exists
 * before the field that nests it. The store fields are those of
 * SelfCollectStorebyLatLongAllQuerySelections plus seven more (code, created, gesStoreId, polygon,
 * launch_date, legacy_store_id, updated), listed in a different order. Apollo walks this tree at
 * runtime, for example for its normalized cache.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.Coffee
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.LocationGeoJsonOutput
import com.cymero.my.type.LocationGeoJsonOutputData

/**
 * Holds no mutable state; each list is built once, when the object is first used.
 */
object SelfCollectStorebyLatLongQuerySelections {
  /**
   * This list matches __coffee in SelfCollectStorebyLatLongAllQuerySelections but is a separate
   * private copy, so editing one leaves the other unchanged.
   */
  private val __coffee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Lists 36 store fields, all nullable strings, including polygon, lat, long, created and
   * updated. coffee is the one object-typed field, and it is read with the __coffee selection.
   * Every element of the locations list is walked with this one list.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disabled_skus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coleslaw",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "curbside",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_close",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_open",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_tier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dinein",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "drivethru",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gesStoreId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_breakfast",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_delivery",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_selfcollect",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "polygon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "launch_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legacy_store_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "riderType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_close",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_open",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_tier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "smartbox",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updated",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coffee",
      type = Coffee.type
    ).selections(__coffee)
    .build()
  )

  /**
   * Neither the list nor its elements is wrapped with notNull, so a null list and null entries
   * both fit this shape.
   */
  private val __selfcollectLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = LocationGeoJsonOutputData.type.list()
    ).selections(__locations)
    .build()
  )

  /**
   * In each argument, name is the server's argument name and CompiledVariable names the operation
   * variable that Apollo fills in at runtime. For example, latitude "3.1" and longitude "101.6"
   * send lat "3.1" and long "101.6". Apollo's normalized cache keys a field that has arguments by
   * their resolved values, so a call with other coordinates is stored as a separate
   * selfcollectLocation entry rather than replacing the first.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selfcollectLocation",
      type = LocationGeoJsonOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "lat",
        value = CompiledVariable("latitude")
      ).build(),
      CompiledArgument.Builder(
        name = "long",
        value = CompiledVariable("longitude")
      ).build()
    )).selections(__selfcollectLocation)
    .build()
  )
}
