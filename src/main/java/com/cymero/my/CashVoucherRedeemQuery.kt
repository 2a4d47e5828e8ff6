/*
 * Defines a GraphQL query that redeems a coupon code against a cart and reads back a response code
 * and a message. It has the same shape as the other voucher queries here: constructor values
 * become variables, and generated adapters serialize them and parse the reply into Data.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CashVoucherRedeemQuery_ResponseAdapter
import com.cymero.my.adapter.CashVoucherRedeemQuery_VariablesAdapter
import com.cymero.my.selections.CashVoucherRedeemQuerySelections

/**
 * query cashVoucherRedeem($couponCode: String!, $cartId: String!) {
 *   cashVoucherRedeem(couponCode: $couponCode, cart_id: $cartId) {
 *     responseCode
 *     message
 *   }
 * }
 */
data class CashVoucherRedeemQuery(
  val couponCode: String,
  val cartId: String,
) : Query<CashVoucherRedeemQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CashVoucherRedeemQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads the JSON object under data.
   */
  override fun adapter(): Adapter<Data> = CashVoucherRedeemQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field data of the schema's Query type and attaches the generated selection tree
   * for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(CashVoucherRedeemQuerySelections.__root)
      .build()

  data class Data(
    val cashVoucherRedeem: CashVoucherRedeem?,
  ) : Query.Data

  /**
   * Both fields are nullable strings, and nothing here interprets responseCode, so its values are
   * left to callers.
   */
  data class CashVoucherRedeem(
    val responseCode: String?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6f74d09e099fc5b05aa47c1982e298f57d127ab2b01e2a6b28b3c34c07e773e2"

    const val OPERATION_NAME: String = "cashVoucherRedeem"

    val OPERATION_DOCUMENT: String
      get() =
        "query cashVoucherRedeem(${'$'}couponCode: String!, ${'$'}cartId: String!) { cashVoucherRedeem(couponCode: ${'$'}couponCode, cart_id: ${'$'}cartId) { responseCode message } }"
  }
}
