/*
 * Defines a GraphQL query for Apollo Kotlin that asks the server which payment methods are
 * available for one cart id. The nested classes mirror the document's selection, one level each:
 * `Data`, then `Cart`, then `Available_payment_method`, then `Payment_type`, then `Wallet`. Apollo
 * sends the document with `cartID` as the only variable and decodes the reply through `adapter()`
 * into that tree.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetPaymentMethodQuery_ResponseAdapter
import com.cymero.my.adapter.GetPaymentMethodQuery_VariablesAdapter
import com.cymero.my.selections.GetPaymentMethodQuerySelections

data class GetPaymentMethodQuery(
    val cartID: String
) : Query<GetPaymentMethodQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes `cartID` as the `$cartID` variable, which the document passes on as the server's
   * `cart_id` argument.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPaymentMethodQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPaymentMethodQuery_ResponseAdapter.Data.obj()

  /**
   * This selection tree drives Apollo's cache normalization for the nested reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
  )
  .selections(GetPaymentMethodQuerySelections.__root)
  .build()

  /**
   * A payment method can carry several wallets, each with an optional label and code.
   */
  data class Wallet(
      val label: String?,
      val code: String?
  )

  /**
   * `credit`, `debit` and `banking` are plain nullable strings, while `wallet` is a nullable list,
   * so callers must check each one separately.
   */
  data class Payment_type(
      val credit: String?,
      val debit: String?,
      val banking: String?,
      val wallet: List<Wallet>?
  )

  /**
   * `code` is the only non-nullable property anywhere in this reply tree, so callers can read it
   * without a null check.
   */
  data class Available_payment_method(
      val code: String,
      val payment_type: Payment_type?
  )

  data class Cart(
      val available_payment_methods: List<Available_payment_method>?
  )

  /**
   * `cart` is null when the server returns no cart for the given id.
   */
  data class Data(
      val cart: Cart?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "aeec757ee133473fb72e80111ba4755f96f753b3bc074c1e7136ba2cd3786b2f"

    val OPERATION_DOCUMENT: String = """query GetPaymentMethod(${'$'}cartID: String!) { cart(cart_id: ${'$'}cartID) { available_payment_methods { code payment_type { credit debit banking wallet { label code } } } } }"""

    const val OPERATION_NAME: String = "GetPaymentMethod"
  }
}
