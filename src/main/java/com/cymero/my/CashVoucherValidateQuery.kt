/*
 * Defines a GraphQL query that validates a coupon code for a cart, returning the voucher code, a
 * response code and a message. The two constructor values are sent as variables through the
 * variables adapter. The response adapter parses the reply into Data, which holds a nullable
 * CashVoucherValidate.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CashVoucherValidateQuery_ResponseAdapter
import com.cymero.my.adapter.CashVoucherValidateQuery_VariablesAdapter
import com.cymero.my.selections.CashVoucherValidateQuerySelections

/**
 * query cashVoucherValidate($couponCode: String!, $cartId: String!) {
 *   cashVoucherValidate(couponCode: $couponCode, cart_id: $cartId) {
 *     voucherCode
 *     responseCode
 *     message
 *   }
 * }
 */
data class CashVoucherValidateQuery(
  val couponCode: String,
  val cartId: String,
) : Query<CashVoucherValidateQuery.Data> {
  /**
   * Returns the fixed operation identifier from the companion object rather than deriving it from
   * the document text at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CashVoucherValidateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CashVoucherValidateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(CashVoucherValidateQuerySelections.__root)
      .build()

  data class Data(
    val cashVoucherValidate: CashVoucherValidate?,
  ) : Query.Data

  /**
   * Every field is nullable, so any of the three values may be absent even when
   * cashVoucherValidate itself is present.
   */
  data class CashVoucherValidate(
    val voucherCode: String?,
    val responseCode: String?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "7e11cd768157f39eabc01074149c55dd8a64d81330640aec1dff22535389e076"

    const val OPERATION_NAME: String = "cashVoucherValidate"

    /**
     * Because this is a getter, the string is built on each call; ${'$'} emits a literal dollar
     * sign before each variable name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query cashVoucherValidate(${'$'}couponCode: String!, ${'$'}cartId: String!) { cashVoucherValidate(couponCode: ${'$'}couponCode, cart_id: ${'$'}cartId) { voucherCode responseCode message } }"
  }
}
