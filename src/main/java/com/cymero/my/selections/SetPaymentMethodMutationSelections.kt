/*
 * Describes a mutation, setPaymentMethodOnCart, that sets a cart's payment method from two
 * operation variables. It reads back only __typename.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetPaymentMethodOnCartOutput

object SetPaymentMethodMutationSelections {
  /**
   * The non-null __typename fills GraphQL's required sub-selection on the object result; nothing
   * else is read.
   */
  private val __setPaymentMethodOnCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nests the two variables into the input object. For example, cartId "abc" and paymentMethod "x"
   * send input {cart_id: "abc", payment_method: {code: "x"}}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setPaymentMethodOnCart",
      type = SetPaymentMethodOnCartOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cartId"),
          "payment_method" to mapOf<String, Any?>(
            "code" to CompiledVariable("paymentMethod")
          )
        )
      ).build()
    )).selections(__setPaymentMethodOnCart)
    .build()
  )
}
