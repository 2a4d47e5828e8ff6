/*
 * Declares the setAdditionalAttribute mutation field, which takes two arguments and returns a
 * nullable Boolean with no sub-selection.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object AdditionalParameterMutationSelections {
  /**
   * add_extra_attribute is one input object with thirteen keys, and each key reads the variable of
   * the same name. cart_id is a separate argument that reads the cartId variable. Each
   * CompiledVariable is resolved by name from the operation's variables when the request is sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setAdditionalAttribute",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "add_extra_attribute",
        value = mapOf<String, Any?>("type" to CompiledVariable("type"), "storeCmgId" to CompiledVariable("storeCmgId"), "latitude" to CompiledVariable("latitude"), "longitude" to CompiledVariable("longitude"), "channel" to CompiledVariable("channel"), "device" to CompiledVariable("device"), "email" to CompiledVariable("email"), "collection_method" to CompiledVariable("collection_method"), "car_plate_number" to CompiledVariable("car_plate_number"), "note_to_driver" to CompiledVariable("note_to_driver"), "payment_method_channel_code" to CompiledVariable("payment_method_channel_code"), "payment_method_channel_type" to CompiledVariable("payment_method_channel_type"), "payment_method_instruction" to CompiledVariable("payment_method_instruction"))
      ).build(),
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      ).build()
    )).build()
  )
}
