/*
 * Describes a mutation, setBillingAddressOnCart, that places an address built from operation
 * variables under billing_address. It reads back only __typename.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetBillingAddressOnCartOutput

object SetBillingAddressMutationSelections {
  /**
   * GraphQL requires a sub-selection on an object-typed field, so the non-null __typename is the
   * only field asked for; the result carries no other data.
   */
  private val __setBillingAddressOnCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Map keys are the server's input field names and the values are operation variable names; the
   * two differ for cart_id/cartId, firstname/firstName and lastname/lastName. street wraps the
   * single street variable in a one-element list, so only one street line is sent.
   * save_in_address_book is always false and use_for_shipping is always true, as fixed literals.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setBillingAddressOnCart",
      type = SetBillingAddressOnCartOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cartId"),
          "billing_address" to mapOf<String, Any?>(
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
              "save_in_address_book" to false
            ),
            "use_for_shipping" to true
          )
        )
      ).build()
    )).selections(__setBillingAddressOnCart)
    .build()
  )
}
