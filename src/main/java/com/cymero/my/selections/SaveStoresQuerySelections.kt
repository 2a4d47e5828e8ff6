/*
 * Describes a query whose single root field, addCustomerAddress, takes a locationid argument and
 * selects only a nullable Boolean status from the returned object.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.AddCustomerAddressOutput
import com.cymero.my.type.GraphQLBoolean

object SaveStoresQuerySelections {
  private val __addCustomerAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The schema argument locationid is fed from the variable locationId. Its casing differs and
   * must be kept as is in the operation's variable declarations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addCustomerAddress",
      type = AddCustomerAddressOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "locationid",
        value = CompiledVariable("locationId")
      ).build()
    ))
    .selections(__addCustomerAddress)
    .build()
  )
}
