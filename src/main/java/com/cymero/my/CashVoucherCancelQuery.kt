/*
 * Defines a GraphQL query that cancels a coupon code on a cart and reads back a message. The
 * constructor values are the variables, and the companion constants give the operation text, name
 * and id. Generated adapters move data between JSON and the nested classes.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CashVoucherCancelQuery_ResponseAdapter
import com.cymero.my.adapter.CashVoucherCancelQuery_VariablesAdapter
import com.cymero.my.selections.CashVoucherCancelQuerySelections

/**
 * query cashVoucherCancel($couponCode: String!, $cartID: String!) {
 *   cashVoucherCancel(couponCode: $couponCode, cart_id: $cartID) {
 *     message
 *   }
 * }
 */
data class CashVoucherCancelQuery(
  val couponCode: String,
  val cartID: String,
) : Query<CashVoucherCancelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which reads couponCode and cartID from this instance and
   * writes them as JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CashVoucherCancelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CashVoucherCancelQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(CashVoucherCancelQuerySelections.__root)
      .build()

  /**
   * The field is nullable, so a parsed response can carry no cashVoucherCancel object at all.
   */
  data class Data(
    val cashVoucherCancel: CashVoucherCancel?,
  ) : Query.Data

  data class CashVoucherCancel(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "3e0ce96dc333adab79d1303c62c09d6d51e8e42a72c6d5e6e6bd369992ec450b"

    const val OPERATION_NAME: String = "cashVoucherCancel"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not treat $couponCode as a string
     * template; cartID is passed as the cart_id argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query cashVoucherCancel(${'$'}couponCode: String!, ${'$'}cartID: String!) { cashVoucherCancel(couponCode: ${'$'}couponCode, cart_id: ${'$'}cartID) { message } }"
  }
}
