/*
 * Describes the selection tree for a product availability query. The root productAvailability
 * field takes four arguments, each bound to an operation variable of the same name, and the
 * nullable message and status strings are read from its result. The child list is declared first
 * so __root can embed it during object initialisation.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.ProductAvailabilityOutput

internal object ProductAvailabilityQuerySelections {
  private val __productAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Argument values are taken from the variables at run time, so renaming a variable means
   * changing the matching CompiledVariable string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productAvailability", 
      type = ProductAvailabilityOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deliveryDateTime", 
        value = CompiledVariable("deliveryDateTime")
      ).build(),
      CompiledArgument.Builder(
        name = "deliveryTime", 
        value = CompiledVariable("deliveryTime")
      ).build(),
      CompiledArgument.Builder(
        name = "sku", 
        value = CompiledVariable("sku")
      ).build(),
      CompiledArgument.Builder(
        name = "storeCmgId", 
        value = CompiledVariable("storeCmgId")
      ).build()
    ))
    .selections(__productAvailability)
    .build()
  )
}
