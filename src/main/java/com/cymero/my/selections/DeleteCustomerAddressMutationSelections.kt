/*
 * Selections for deleteCustomerAddress, whose result is a single nullable Boolean.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object DeleteCustomerAddressMutationSelections {
  /**
   * The id argument comes from the id variable; with no subfields, the boolean is all that is
   * returned.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCustomerAddress",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      )
      .build()
    ))
    .build()
  )
}
