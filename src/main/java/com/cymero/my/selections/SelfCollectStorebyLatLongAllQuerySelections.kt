/*
 * Describes, as a tree of Apollo compiled selections, the fields asked for by a query that takes
 * no arguments. Its root field allLocation returns an object holding a locations list of store
 * records, and each record has a nested coffee object. The tree is built from the leaves up:
 * __coffee feeds __locations, which feeds __allLocation, which feeds the public __root. That order
 * means each list already exists when the field that nests it is built. Only __root is public; the
 * other lists exist only to be nested, and Apollo walks this shape at runtime, for example when
 * its normalized cache reads or writes the operation's response.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.Coffee
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.LocationGeoJsonOutput
import com.cymero.my.type.LocationGeoJsonOutputData

/**
 * Holds no mutable state; the lists are built once, when the object is first used, and every use
 * of the operation then shares them.
 */
object SelfCollectStorebyLatLongAllQuerySelections {
  /**
   * Both coffee leaves are nullable strings, because neither type is wrapped with notNull.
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
   * Declares every store field as a nullable GraphQLString, including lat, long, the is_ flags and
   * the _open/_close fields. These values therefore reach Kotlin as strings, not as numbers,
   * booleans or times. The only nested object is coffee, which is read with the __coffee
   * selection.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_breakfast",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_selfcollect",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_delivery",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coleslaw",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disabled_skus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "drivethru",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "curbside",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "smartbox",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dinein",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_open",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_close",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_open",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_close",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "riderType",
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
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_tier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "delivery_tier",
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
   * Neither the locations list nor its elements is wrapped with notNull, so both may be null. Each
   * element of the list is walked with the same __locations selection.
   */
  private val __allLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = LocationGeoJsonOutputData.type.list()
    ).selections(__locations)
    .build()
  )

  /**
   * Entry point of the tree. allLocation has no arguments, so in Apollo's normalized cache every
   * run of this query reads and writes the same root field. This differs from the lat/long-keyed
   * field in SelfCollectStorebyLatLongQuerySelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allLocation",
      type = LocationGeoJsonOutput.type
    ).selections(__allLocation)
    .build()
  )
}
