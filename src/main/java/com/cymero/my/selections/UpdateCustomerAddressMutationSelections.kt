/*
 * Describes the address-update mutation as Apollo compiled selections. __root binds the target
 * address id and one input object to operation variables, and reads back only __typename from the
 * CustomerAddress result. Several input values are literals rather than variables, so every update
 * sends them whatever the caller holds. For example, default_shipping and default_billing always
 * go as false, self_collect as false, and delivery_address as true.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.CustomerAddress
import com.cymero.my.type.GraphQLString

/**
 * Selection set for rewriting a saved address; only "__typename" is read back.
 */
object UpdateCustomerAddressMutationSelections {
  /**
   * __typename is the only selection. The response shows that a CustomerAddress object came back,
   * but none of the saved values are returned.
   */
  private val __updateCustomerAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The input mirrors CreateCustomerAddressMutationSelections: "postelCode" feeds "postcode", "state" feeds "region.region", and country, telephone and the flags are fixed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCustomerAddress",
      type = CustomerAddress.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("region" to mapOf<String, Any?>("region" to CompiledVariable("state")), "country_code" to "MY", "street" to CompiledVariable("street"), "telephone" to "777777777", "postcode" to CompiledVariable("postelCode"), "city" to CompiledVariable("city"), "firstname" to CompiledVariable("firstname"), "lastname" to CompiledVariable("lastname"), "default_shipping" to false, "default_billing" to false, "address_name" to CompiledVariable("address_name"), "lat" to CompiledVariable("lat"), "long" to CompiledVariable("long"), "note_to_driver" to CompiledVariable("note_to_driver"), "delivery_address" to true, "self_collect" to false, "address_landmark" to CompiledVariable("address_landmark"))
      )
      .build()
    ))
    .selections(__updateCustomerAddress)
    .build()
  )
}
