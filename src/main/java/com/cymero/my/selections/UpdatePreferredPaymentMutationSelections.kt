/*
 * Describes the selection tree of a mutation calling updatePreferredPayment with three arguments;
 * it reads back only a Boolean, so the tree is one leaf field with no nested selections.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object UpdatePreferredPaymentMutationSelections {
  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Each argument sits at the top level, not inside an input object, and binds to a variable of
   * the same name.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "updatePreferredPayment", type = GraphQLBoolean.type
      )
      
      .arguments(listOf(
        CompiledArgument.Builder(name = "card_details", value = CompiledVariable("card_details")
        ).build(), 
        CompiledArgument.Builder(name = "payment_channel_code", value =
            CompiledVariable("payment_channel_code")
        ).build(), 
        CompiledArgument.Builder(name = "payment_code", value = CompiledVariable("payment_code")
        ).build()
      ))
      .build()
  )
}
