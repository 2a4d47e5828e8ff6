/*
 * Describes, as Apollo compiled selections, what a mutation that sets a cart's shipping address
 * asks for. The one root field takes a single input argument built from operation variables. Its
 * sub-selection comes from the private list below.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetShippingAddressesOnCartOutput

object SetShippingAddressMutationSelections {
  /**
   * Only the non-null __typename is selected, so the response tells the caller the output type and
   * no address data.
   */
  private val setShippingAddressesOnCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The input map nests cart_id and the address fields by variable name. Street wraps its one
   * variable in a list. save_in_address_book is fixed to false and cannot be set by the caller.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setShippingAddressesOnCart",
      type = SetShippingAddressesOnCartOutput.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "cart_id" to CompiledVariable("cartId"),
            "shipping_addresses" to mapOf<String, Any?>(
              "address" to mapOf<String, Any?>(
                "firstname" to CompiledVariable("firstName"),
                "lastname" to CompiledVariable("lastName"),
                "company" to CompiledVariable("company"),
                "country_code" to CompiledVariable("country_code"),
                "city" to CompiledVariable("city"),
                "street" to listOf<Any?>(
                  CompiledVariable("street")
                ),
                "region" to CompiledVariable("region"),
                "postcode" to CompiledVariable("postcode"),
                "telephone" to CompiledVariable("telephone"),
                "save_in_address_book" to false,
                "address_landmark" to CompiledVariable("address_landmark")
              )
            )
          )
        ).build()
      ))
      .selections(setShippingAddressesOnCart)
      .build()
  )
}
