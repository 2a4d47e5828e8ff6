/*
 * Models the removeItemFromCart GraphQL mutation for the Apollo client. An instance carries the
 * cart id and the item id, and serializeVariables writes them as the request variables. The
 * adapter reads the reply into Data, which holds a nullable RemoveItemFromCart with a message and
 * a cart validation flag. The id, document and name overrides return the companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.RemoveItemFromCartMutation_ResponseAdapter
import com.cymero.my.adapter.RemoveItemFromCartMutation_VariablesAdapter
import com.cymero.my.selections.RemoveItemFromCartMutationSelections

data class RemoveItemFromCartMutation(
  val cartId: String,
  val cart_item_id: Int,
) : Mutation<RemoveItemFromCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Passes this instance, so cartId and cart_item_id supply the $cartId and $cart_item_id
    // variables declared in the operation document.
    RemoveItemFromCartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveItemFromCartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(RemoveItemFromCartMutationSelections.__root)
  .build()

  /**
   * removeItemFromCart is nullable, so callers must handle a reply with no result object.
   */
  data class Data(
    val removeItemFromCart: RemoveItemFromCart?,
  ) : Mutation.Data

  data class RemoveItemFromCart(
    val message: String,
    val cart_validation_flag: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c117b36a2d126095a0dbc3cddb0f4494bfabc87dfb76b0f3051da87e0e2d70b"

    /**
     * The ${'$'} sequences put a literal dollar sign into the text, so $cartId stays a GraphQL
     * variable instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeItemFromCart(${'$'}cartId: String!, ${'$'}cart_item_id: Int!) { removeItemFromCart(input: { cart_id: ${'$'}cartId cart_item_id: ${'$'}cart_item_id } ) { message cart_validation_flag } }"

    const val OPERATION_NAME: String = "removeItemFromCart"
  }
}
