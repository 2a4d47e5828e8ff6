/*
 * Declares the selection for showCustomerAddress: an argument-free root holding the allAddresses
 * list, where each saved address is read with 26 fields, one of which, coffee, is itself an object
 * with name and icon_url. __coffee is declared first because __allAddresses refers to it and the
 * object initializes its properties in order.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.AddressCollection
import com.cymero.my.type.AllAddress
import com.cymero.my.type.Coffee
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

public object GetSavedAddressQuerySelections {
  /**
   * Both fields are nullable strings, and coffee itself may be null, so an address without it
   * still parses.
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
   * locationId is the only integer; lat and long come back as strings, so distance math needs
   * parsing first, and the service flags, tiers and open and close times are strings too.
   * storeCmgId has the same name as the variable the reorder-items selection passes in its input.
   */
  private val __allAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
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
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeCmgId",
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
      name = "delivery_tier",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dinein",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfcollect_tier",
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
      name = "riderType",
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
      name = "selfcollect",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coffee",
      type = Coffee.type
    ).selections(__coffee)
    .build()
  )

  /**
   * The list and each of its elements are nullable, so both must be checked before use.
   */
  private val __showCustomerAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allAddresses",
      type = AllAddress.type.list()
    ).selections(__allAddresses)
    .build()
  )

  /**
   * With no arguments, all calls share one cache field for showCustomerAddress.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCustomerAddress",
      type = AddressCollection.type
    ).selections(__showCustomerAddress)
    .build()
  )
}
