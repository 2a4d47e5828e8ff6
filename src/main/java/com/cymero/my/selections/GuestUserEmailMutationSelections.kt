/*
 * Describes the selection set of a mutation that sets an email address on a cart. The root field
 * setGuestEmailOnCart takes a single input object built from two variables and reads back only
 * __typename. __root is the public entry point.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SetGuestEmailOnCartOutput

@Suppress("RedundantVisibilityModifier")
public object GuestUserEmailMutationSelections {
  /**
   * __typename is the only field read, and it is wrapped in notNull(). A successful response
   * therefore has to include a non-null type name here, and no other data from the result is
   * available to the caller.
   */
  private val __setGuestEmailOnCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The input argument is an object literal written as a map. Its cart_id key reads the variable
   * cartId and its email key reads the variable email, so both values are supplied at execution
   * time under those variable names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setGuestEmailOnCart",
      type = SetGuestEmailOnCartOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "cart_id" to CompiledVariable("cartId"),
          "email" to CompiledVariable("email")
        )
      )
      .build()
    ))
    .selections(__setGuestEmailOnCart)
    .build()
  )
}
