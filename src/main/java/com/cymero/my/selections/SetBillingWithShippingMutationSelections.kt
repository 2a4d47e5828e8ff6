/*
 * Builds the compiled selection for a mutation that calls setBillingAddressOnCart with one nested
 * input object. That input is assembled from operation variables plus a few fixed literals. Only
 * __typename is requested back, so the response carries no address data.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetBillingAddressOnCartOutput

object SetBillingWithShippingMutationSelections {
  /**
   * The single non-null __typename field is enough to confirm that the mutation returned an
   * object.
   */
  private val setBillingAddressOnCart: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build()
  )

  /**
   * The input map mixes CompiledVariable placeholders with constants that callers cannot change:
   * save_in_address_book is always false and same_as_shipping is always true. street wraps the one
   * street variable in a one-element list. shipping_methods is a one-element list holding
   * carrier_code and method_code. Variable names mix styles (cartId and firstName beside
   * country_code and carrier_code), and callers must use them exactly as written.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("setBillingAddressOnCart", SetBillingAddressOnCartOutput.type).arguments(listOf(
        CompiledArgument("input", mapOf<String, Any?>(
            "cart_id" to CompiledVariable("cartId"),
            "billing_address" to mapOf<String, Any?>(
                "address" to mapOf<String, Any?>(
                    "firstname" to CompiledVariable("firstName"),
                    "lastname" to CompiledVariable("lastName"),
                    "company" to CompiledVariable("company"),
                    "country_code" to CompiledVariable("country_code"),
                    "city" to CompiledVariable("city"),
                    "street" to listOf(
                      CompiledVariable("street")
                    ),
                    "region" to CompiledVariable("region"),
                    "postcode" to CompiledVariable("postcode"),
                    "telephone" to CompiledVariable("telephone"),
                    "save_in_address_book" to false
                ),
                "same_as_shipping" to true
            ),
            "shipping_methods" to listOf(
                mapOf<String, Any?>(
                    "carrier_code" to CompiledVariable("carrier_code"),
                    "method_code" to CompiledVariable("method_code")
                )
            )
        ))
      )).selections(setBillingAddressOnCart)
      .build()
  )
}
