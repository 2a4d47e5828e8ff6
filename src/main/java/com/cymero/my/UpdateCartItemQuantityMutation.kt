/*
 * Describes a GraphQL mutation that sets the quantity of one cart line and reads back a validation
 * flag. serializeVariables writes the cart id, the line's id and the quantity. The document places
 * them into a one-element cart_items list, so each call changes exactly one line. The reply is
 * decoded through adapter() into Data; updateCartItems is nullable, but when it is present both of
 * its fields are required.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdateCartItemQuantityMutation_ResponseAdapter
import com.cymero.my.adapter.UpdateCartItemQuantityMutation_VariablesAdapter
import com.cymero.my.selections.UpdateCartItemQuantityMutationSelections

/**
 * Sets the quantity of one cart line, named by its uid.
 */
data class UpdateCartItemQuantityMutation(
  val cartId: String,
  val cartItemId: String,
  val quantity: Double
) : Mutation<UpdateCartItemQuantityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // quantity is a Double because the document declares it Float!, and cartItemId goes into
    // cart_item_uid, which is declared ID!; both are always written.
    UpdateCartItemQuantityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCartItemQuantityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(UpdateCartItemQuantityMutationSelections.__root)
    .build()

  data class Data(
    val updateCartItems: UpdateCartItems?
  ) : Mutation.Data

  /**
   * cart_validation_flag is a non-null Boolean, so this object only builds when the server sends
   * true or false. __typename is selected in the document alongside the flag.
   */
  data class UpdateCartItems(
    val `__typename`: String,
    val cart_validation_flag: Boolean
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT; any change to the document text
     * requires this value to change as well.
     */
    const val OPERATION_ID: String =
        "aa826454be14c91e4e69f6ab96f42b404079874bd0b47614c9ac6898daa34d08"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateCartItemQuantity(${'$'}cartId: String!, ${'$'}cartItemId: ID!, ${'$'}quantity: Float!) { updateCartItems(input: { cart_id: ${'$'}cartId cart_items: [{ cart_item_uid: ${'$'}cartItemId quantity: ${'$'}quantity }] }) { __typename cart_validation_flag } }"

    const val OPERATION_NAME: String = "updateCartItemQuantity"
  }
}
