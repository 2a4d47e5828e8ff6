/*
 * Describes a mutation whose single root field, setAdditionalCartDetails, returns a nullable
 * Boolean and so has no sub-selection. All of its inputs travel in one nested input object built
 * from operation variables.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object SetAdditionalCartDetailsMutationSelections {
  /**
   * The input object holds cart_id and guest_email at the top level, plus three groups:
   * add_extra_attribute with 13 variables, payment_method whose code comes from the variable
   * payment_method, and delivery_information. Each variable here has the same name as the key it
   * fills. self_quarantine is the string literal "1", not a variable, so every call sends that
   * value and no caller can change it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setAdditionalCartDetails",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "cart_id" to CompiledVariable("cart_id"),
          "add_extra_attribute" to mapOf<String, Any?>(
            "type" to CompiledVariable("type"),
            "storeCmgId" to CompiledVariable("storeCmgId"),
            "latitude" to CompiledVariable("latitude"),
            "longitude" to CompiledVariable("longitude"),
            "channel" to CompiledVariable("channel"),
            "device" to CompiledVariable("device"),
            "email" to CompiledVariable("email"),
            "collection_method" to CompiledVariable("collection_method"),
            "car_plate_number" to CompiledVariable("car_plate_number"),
            "note_to_driver" to CompiledVariable("note_to_driver"),
            "payment_method_channel_type" to CompiledVariable("payment_method_channel_type"),
            "payment_method_channel_code" to CompiledVariable("payment_method_channel_code"),
            "payment_method_instruction" to CompiledVariable("payment_method_instruction")
          ),
          "payment_method" to mapOf<String, Any?>(
            "code" to CompiledVariable("payment_method")
          ),
          "delivery_information" to mapOf<String, Any?>(
            "delivery_comment" to CompiledVariable("delivery_comment"),
            "delivery_date" to CompiledVariable("delivery_date"),
            "delivery_time" to CompiledVariable("delivery_time"),
            "contactless_delivery" to CompiledVariable("contactless_delivery"),
            "self_quarantine" to "1"
          ),
          "guest_email" to CompiledVariable("guest_email")
        )
      ).build()
    )).build()
  )
}
