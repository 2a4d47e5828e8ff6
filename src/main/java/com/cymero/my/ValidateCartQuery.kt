/*
 * Describes a GraphQL query that sends a cart id, a store id, a delivery time and a channel, and
 * reads back the cart's validation result. serializeVariables writes the four strings. The
 * document adds is_remove: true as a fixed literal, so no caller can switch it off through the
 * variables. The reply is decoded through adapter() into Data, where all six result fields are
 * nullable strings.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ValidateCartQuery_ResponseAdapter
import com.cymero.my.adapter.ValidateCartQuery_VariablesAdapter
import com.cymero.my.selections.ValidateCartQuerySelections

/**
 * Checks the cart against the store and delivery time, removing what cannot be ordered; the output
 * tells what was removed and why.
 */
data class ValidateCartQuery(
  val cartID: String,
  val storeCmgId: String,
  val deliveryTime: String,
  val channel: String
) : Query<ValidateCartQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The Kotlin property cartID is written as $cartID and reaches the server's cart_id argument;
    // the other three values keep their names.
    ValidateCartQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ValidateCartQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(ValidateCartQuerySelections.__root)
    .build()

  data class Data(
    val cartValidation: CartValidation?
  ) : Query.Data

  /**
   * Counts such as total_items and disabled_items arrive as strings. Comparing a disabled_items of
   * "2" against a total_items of "5" therefore needs toIntOrNull first, with a plan for null or
   * non-numeric text; increase_time and type are likewise uninterpreted strings.
   */
  data class CartValidation(
    val status: String?,
    val message: String?,
    val total_items: String?,
    val disabled_items: String?,
    val increase_time: String?,
    val type: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c78f7846e3e28a2ff1222ab337a28185b51af492561b0448ebc9bc6fe0d10931"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query validateCart(${'$'}cartID: String!, ${'$'}storeCmgId: String!, ${'$'}deliveryTime: String!, ${'$'}channel: String!) { cartValidation(cart_id: ${'$'}cartID, channel: ${'$'}channel, deliveryTime: ${'$'}deliveryTime, is_remove: true, storeCmgId: ${'$'}storeCmgId) { status message total_items disabled_items increase_time type } }"

    const val OPERATION_NAME: String = "validateCart"
  }
}
