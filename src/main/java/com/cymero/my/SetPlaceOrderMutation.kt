/*
 * Describes the GraphQL mutation that places an order for a cart, for Apollo Kotlin to send and
 * parse. The variables adapter writes cartId as the $cartId variable, the companion supplies the
 * operation text, and the response adapter reads the reply through Data, PlaceOrder and Order down
 * to order_id.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetPlaceOrderMutation_ResponseAdapter
import com.cymero.my.adapter.SetPlaceOrderMutation_VariablesAdapter
import com.cymero.my.selections.SetPlaceOrderMutationSelections

data class SetPlaceOrderMutation(
  val cartId: String,
) : Mutation<SetPlaceOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetPlaceOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SetPlaceOrderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(SetPlaceOrderMutationSelections.__root)
  .build()

  /**
   * placeOrder may be null, but a present PlaceOrder always holds a non-null Order.
   */
  data class Data(
    val placeOrder: PlaceOrder?,
  ) : Mutation.Data

  data class PlaceOrder(
    val order: Order,
  )

  data class Order(
    @Deprecated(message = "The order_id field is deprecated, use order_number instead.")
    val order_id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b42a137f9cdbedb05bf80953b32a98e7c03dadf5af2518d5414c8ae42344cf68"

    const val OPERATION_NAME: String = "setPlaceOrder"

    /**
     * cart_id inside the input object takes $cartId, the only variable the document declares.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation setPlaceOrder(${'$'}cartId: String!) { placeOrder(input: { cart_id: ${'$'}cartId } ) { order { order_id } } }"
  }
}
