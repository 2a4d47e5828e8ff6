/*
 * Describes a mutation, setDeliveryTimeQuote, that returns a nullable Boolean and takes three
 * separate arguments rather than one input object.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object SetDeliveryTimeQuoteMutationSelections {
  /**
   * delivery_information maps the variables remark, deliveryDate and deliveryTime to the server
   * keys delivery_comment, delivery_date and delivery_time. self_quarantine is fixed at "1" and
   * store_code at "default", so only cartId and the four delivery variables vary between calls.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDeliveryTimeQuote",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "delivery_information",
        value = mapOf<String, Any?>(
          "delivery_comment" to CompiledVariable("remark"),
          "delivery_date" to CompiledVariable("deliveryDate"),
          "delivery_time" to CompiledVariable("deliveryTime"),
          "contactless_delivery" to CompiledVariable("contactless_delivery"),
          "self_quarantine" to "1"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "store_code",
        value = "default"
      ).build()
    )).build()
  )
}
