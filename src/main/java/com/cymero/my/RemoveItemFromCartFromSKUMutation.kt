/*
 * Describes a GraphQL mutation that removes one cart item, identified by cart ID, item ID and SKU,
 * for an Apollo Kotlin client. The variables adapter writes the three properties, and the response
 * adapter parses the reply into Data. rootField() binds that reply to the Mutation type through
 * the generated selections.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.RemoveItemFromCartFromSKUMutation_ResponseAdapter
import com.cymero.my.adapter.RemoveItemFromCartFromSKUMutation_VariablesAdapter
import com.cymero.my.selections.RemoveItemFromCartFromSKUMutationSelections

/**
 * cart_item_id keeps the variable name used in the document, while cartId is sent as the cart_id
 * input field.
 */
data class RemoveItemFromCartFromSKUMutation(
  val cartId: String,
  val cart_item_id: Int,
  val sku: String
) : Mutation<RemoveItemFromCartFromSKUMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveItemFromCartFromSKUMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RemoveItemFromCartFromSKUMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(RemoveItemFromCartFromSKUMutationSelections.__root).build()

  data class Data(
    val removeItemFromCart: RemoveItemFromCart?
  ) : Mutation.Data

  /**
   * message is non-null, so any removeItemFromCart object that comes back must include it, even
   * though the object itself may be null.
   */
  data class RemoveItemFromCart(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "aa065e2fe6a0cbeee8eaa41db0ed84079a5e11d10bf84b4d71367c82916b4132"

    /**
     * All three variables go into one input object whose fields are separated by spaces, which
     * GraphQL accepts in place of commas.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation removeItemFromCartFromSKU(\$cartId: String!, \$cart_item_id: Int!, \$sku: String!) { removeItemFromCart(input: { cart_id: \$cartId cart_item_id: \$cart_item_id sku: \$sku } ) { message } }"

    const val OPERATION_NAME: String = "removeItemFromCartFromSKU"
  }
}
