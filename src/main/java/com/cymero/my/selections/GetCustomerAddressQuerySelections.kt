/*
 * Describes, as Apollo compiled selections, a GraphQL query for the current customer's saved
 * addresses. No arguments are passed at any level, so the server decides whose customer record is
 * returned. The `region` and `addresses` lists nest into `customer`, which nests into `__root`.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.CountryCodeEnum
import com.cymero.my.type.Customer
import com.cymero.my.type.CustomerAddress
import com.cymero.my.type.CustomerAddressRegion
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

public object GetCustomerAddressQuerySelections {
  /**
   * The nested `region` object has a field that is also called `region`. The region text is
   * therefore read from `region.region` in the result.
   */
  private val region: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "region",
        type = GraphQLString.type
    ).build()
  )

  /**
   * Address fields. `street` is a list of Strings, one per street line, and `country_code` is an
   * enum. `long` and `lat` are Strings, so callers must parse them before using them as numbers.
   */
  private val addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "firstname",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "street",
        type = GraphQLString.type.list(),
    ).build(),
    CompiledField.Builder(
        name = "address_name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "region",
        type = CustomerAddressRegion.type,
    ).selections(region)
        .build(),
    CompiledField.Builder(
        name = "postcode",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "country_code",
        type = CountryCodeEnum.type
    ).build(),
    CompiledField.Builder(
        name = "note_to_driver",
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
        name = "address_landmark",
        type = GraphQLString.type
    ).build()
  )

  /**
   * `addresses` is a nullable list, so a customer may come back with no list at all as well as an
   * empty one.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "addresses",
        type = CustomerAddress.type.list(),
    ).selections(addresses)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "customer",
        type = Customer.type,
    ).selections(customer)
        .build()
  )
}
