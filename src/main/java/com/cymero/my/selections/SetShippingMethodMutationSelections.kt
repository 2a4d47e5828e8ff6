/*
 * Apollo selection tree for the setShippingMethodsOnCart mutation. __root holds the one mutation
 * field with its input object, built from three operation variables, and nests
 * __setShippingMethodsOnCart as its sub-selection.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetShippingMethodsOnCartOutput

/**
 * Selection set for setting the cart's shipping method; only "__typename" is read back.
 */
object SetShippingMethodMutationSelections {
  /**
   * This list must be declared before __root, because object properties initialize in order and
   * __root reads it.
   */
  private val __setShippingMethodsOnCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The input wraps one shipping method in a list. cartId, carrier_code and method_code are bound
   * when the operation runs; for example, carrier_code "flatrate" fills
   * input.shipping_methods[0].carrier_code.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setShippingMethodsOnCart",
      type = SetShippingMethodsOnCartOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("cart_id" to CompiledVariable("cartId"), "shipping_methods" to listOf(mapOf<String, Any?>("carrier_code" to CompiledVariable("carrier_code"), "method_code" to CompiledVariable("method_code"))))
      )
      .build()
    ))
    .selections(__setShippingMethodsOnCart)
    .build()
  )
}
