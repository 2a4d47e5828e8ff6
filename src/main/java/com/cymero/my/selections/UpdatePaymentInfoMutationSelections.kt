/*
 * Describes, as Apollo compiled selections, the mutation that forwards a payment result for an
 * order. __root wraps twenty-five operation variables into one input object and reads back only
 * __typename. Each map key is the schema's input field name, and each CompiledVariable names the
 * variable that fills it when the request is built, so renaming only one side breaks that binding.
 * hash_value and hash_value2 pass through as given; nothing here computes or checks them.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentEghlOutput

/**
 * Selection set for reporting the payment gateway's result for an order; only "__typename" is read back.
 */
object UpdatePaymentInfoMutationSelections {
  /**
   * With only the non-null __typename selected, the result tells just whether a PaymentEghlOutput
   * object came back; none of its fields are read.
   */
  private val __updateEghlOrderPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Every input field comes from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEghlOrderPayment",
      type = PaymentEghlOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("transaction_type" to CompiledVariable("transaction_type"), "payment_method" to CompiledVariable("payment_method"), "service_id" to CompiledVariable("service_id"), "payment_id" to CompiledVariable("payment_id"), "order_id" to CompiledVariable("order_id"), "amount" to CompiledVariable("amount"), "currency_code" to CompiledVariable("currency_code"), "hash_value" to CompiledVariable("hash_value"), "hash_value2" to CompiledVariable("hash_value2"), "txn_id" to CompiledVariable("txn_id"), "acquirer" to CompiledVariable("acquirer"), "issuing_bank" to CompiledVariable("issuing_bank"), "txn_status" to CompiledVariable("txn_status"), "txn_message" to CompiledVariable("txn_message"), "auth_code" to CompiledVariable("auth_code"), "bank_ref_no" to CompiledVariable("bank_ref_no"), "resp_time" to CompiledVariable("resp_time"), "card_no_mask" to CompiledVariable("card_no_mask"), "card_holder" to CompiledVariable("card_holder"), "card_type" to CompiledVariable("card_type"), "card_exp" to CompiledVariable("card_exp"), "customer_ip" to CompiledVariable("customer_ip"), "customer_id" to CompiledVariable("customer_id"), "token" to CompiledVariable("token"), "token_type" to CompiledVariable("token_type"))
      )
      .build()
    ))
    .selections(__updateEghlOrderPayment)
    .build()
  )
}
