/*
 * Describes a GraphQL mutation that sends a cart line id, a list of SimpleProductCartItemInput
 * items, and cart-wide delivery, location, rider type, device, coupon and rule values, and reads
 * back the cart's lines. serializeVariables writes all twelve values. The document maps them into
 * the input of addSimpleProductsToCart and renames several on the way: typeRider to type, inputs
 * to cart_items, itemId to item_id, and dateTime to deliveryDateTime. The reply is decoded through
 * adapter() into Data, which carries the cart id, each line's id, and the product name and SKU of
 * each line.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdateToCartCustomizableMutation_ResponseAdapter
import com.cymero.my.adapter.UpdateToCartCustomizableMutation_VariablesAdapter
import com.cymero.my.selections.UpdateToCartCustomizableMutationSelections
import com.cymero.my.type.SimpleProductCartItemInput

/**
 * Replaces the cart line itemId with the given customized items; the same addSimpleProductsToCart
 * call as adding, with item_id naming the line being edited.
 */
data class UpdateToCartCustomizableMutation(
  val itemId: String,
  val cartID: String,
  val storeCmgID: String,
  val deliveryTime: String,
  val latitude: String,
  val longitude: String,
  val typeRider: String,
  val inputs: List<SimpleProductCartItemInput?>,
  val device_token: String,
  val couponCode: String,
  val ruleId: String,
  val dateTime: String
) : Mutation<UpdateToCartCustomizableMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // inputs is a non-null list that may hold null elements, matching
    // [SimpleProductCartItemInput]! in the document. Because the variable is required, an empty
    // list is still sent.
    UpdateToCartCustomizableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateToCartCustomizableMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(UpdateToCartCustomizableMutationSelections.__root)
    .build()

  data class Data(
    val addSimpleProductsToCart: AddSimpleProductsToCart?
  ) : Mutation.Data

  /**
   * Once addSimpleProductsToCart is present, cart, its id, and each line's id and product are
   * required. The items list, its entries, and the product's name and sku may all be null, so
   * iterating the lines needs a null check on items and then filterNotNull.
   */
  data class AddSimpleProductsToCart(
    val cart: Cart
  )

  data class Cart(
    val id: String,
    val items: List<Item?>?,
    val `__typename`: String
  )

  data class Item(
    val id: String,
    val product: Product
  )

  data class Product(
    val name: String?,
    val sku: String?
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT; when the document text changes, this
     * value must change with it.
     */
    const val OPERATION_ID: String =
        "cacf214d26a7ba396130c584f36585a3dfaf2fcbd62eff525f4a026bd689c095"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateToCartCustomizable(${'$'}itemId: String!, ${'$'}cartID: String!, ${'$'}storeCmgID: String!, ${'$'}deliveryTime: String!, ${'$'}latitude: String!, ${'$'}longitude: String!, ${'$'}typeRider: String!, ${'$'}inputs: [SimpleProductCartItemInput]!, ${'$'}device_token: String!, ${'$'}couponCode: String!, ${'$'}ruleId: String!, ${'$'}dateTime: String!) { addSimpleProductsToCart(input: { cart_id: ${'$'}cartID storeCmgId: ${'$'}storeCmgID deliveryTime: ${'$'}deliveryTime latitude: ${'$'}latitude longitude: ${'$'}longitude type: ${'$'}typeRider item_id: ${'$'}itemId cart_items: ${'$'}inputs device_token: ${'$'}device_token couponCode: ${'$'}couponCode ruleId: ${'$'}ruleId deliveryDateTime: ${'$'}dateTime }) { cart { id items { id product { name sku } } __typename } } }"

    const val OPERATION_NAME: String = "updateToCartCustomizable"
  }
}
