/*
 * Describes the payment-status mutation as Apollo compiled selections. __root builds one input
 * object from the orderId and access_token variables plus a literal status, and reads back
 * status_code.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentOutput

/**
 * Selection set for updating an order's payment status; only "status_code" is read back.
 */
object UpdatePaymentStatusMutationSelections {
  /**
   * status_code is a nullable String, so it may be null even when updateOrderPayment returns an
   * object.
   */
  private val __updateOrderPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status_code",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * "status" is fixed at "22"; order id and access token come from the operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateOrderPayment",
      type = PaymentOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("orderid" to CompiledVariable("orderId"), "status" to "22", "access_token" to CompiledVariable("access_token"))
      )
      .build()
    ))
    .selections(__updateOrderPayment)
    .build()
  )
}
