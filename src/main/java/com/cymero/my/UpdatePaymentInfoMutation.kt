/*
 * Describes one GraphQL mutation that sends twenty-five required string values as a single input
 * object to updateEghlOrderPayment and reads back only __typename. serializeVariables writes the
 * constructor values as JSON variables for the document text. adapter() decodes the reply into
 * Data. rootField pairs that reply with the selections in UpdatePaymentInfoMutationSelections.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdatePaymentInfoMutation_ResponseAdapter
import com.cymero.my.adapter.UpdatePaymentInfoMutation_VariablesAdapter
import com.cymero.my.selections.UpdatePaymentInfoMutationSelections

/**
 * Every property is a non-null String matching a String! variable in the document, so each must be
 * supplied; amount and resp_time are strings too, so the caller formats them.
 */
data class UpdatePaymentInfoMutation(
  val transaction_type: String,
  val payment_method: String,
  val service_id: String,
  val payment_id: String,
  val order_id: String,
  val amount: String,
  val currency_code: String,
  val hash_value: String,
  val hash_value2: String,
  val txn_id: String,
  val acquirer: String,
  val issuing_bank: String,
  val txn_status: String,
  val txn_message: String,
  val auth_code: String,
  val bank_ref_no: String,
  val resp_time: String,
  val card_no_mask: String,
  val card_holder: String,
  val card_type: String,
  val card_exp: String,
  val customer_ip: String,
  val customer_id: String,
  val token: String,
  val token_type: String
) : Mutation<UpdatePaymentInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads this instance, so property names must stay in step with the
   * $variable names in the document, or the request no longer lines up.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdatePaymentInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdatePaymentInfoMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections
   * mirror the document's updateEghlOrderPayment { __typename }.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(UpdatePaymentInfoMutationSelections.__root).build()

  /**
   * updateEghlOrderPayment is nullable, so a null in the reply yields Data holding null rather
   * than a parse failure.
   */
  data class Data(
    val updateEghlOrderPayment: UpdateEghlOrderPayment?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so a non-null value shows the call returned an object but carries
   * no payment details.
   */
  data class UpdateEghlOrderPayment(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "cdb4730c79b6bfeef96b18f2b68a35346057cd7842706365682e069eb26fa2e2"

    /**
     * The dollar signs are escaped so Kotlin does not read the GraphQL variables as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updatePaymentInfo(\$transaction_type: String!, \$payment_method: String!, \$service_id: String!, \$payment_id: String!, \$order_id: String!, \$amount: String!, \$currency_code: String!, \$hash_value: String!, \$hash_value2: String!, \$txn_id: String!, \$acquirer: String!, \$issuing_bank: String!, \$txn_status: String!, \$txn_message: String!, \$auth_code: String!, \$bank_ref_no: String!, \$resp_time: String!, \$card_no_mask: String!, \$card_holder: String!, \$card_type: String!, \$card_exp: String!, \$customer_ip: String!, \$customer_id: String!, \$token: String!, \$token_type: String!) { updateEghlOrderPayment(input: { transaction_type: \$transaction_type payment_method: \$payment_method service_id: \$service_id payment_id: \$payment_id order_id: \$order_id amount: \$amount currency_code: \$currency_code hash_value: \$hash_value hash_value2: \$hash_value2 txn_id: \$txn_id acquirer: \$acquirer issuing_bank: \$issuing_bank txn_status: \$txn_status txn_message: \$txn_message auth_code: \$auth_code bank_ref_no: \$bank_ref_no resp_time: \$resp_time card_no_mask: \$card_no_mask card_holder: \$card_holder card_type: \$card_type card_exp: \$card_exp customer_ip: \$customer_ip customer_id: \$customer_id token: \$token token_type: \$token_type } ) { __typename } }"

    /**
     * Must equal the operation name written in the document, updatePaymentInfo.
     */
    const val OPERATION_NAME: String = "updatePaymentInfo"
  }
}
