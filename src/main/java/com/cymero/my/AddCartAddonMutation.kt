/*
 * Apollo mutation for adding items to the cart: the constructor fields are its variables, written
 * by the variables adapter, and the nested data classes mirror the selected response, read by the
 * response adapter. id(), document() and name() return the companion constants, and rootField()
 * hangs the selections under "data" of type Mutation. Being a data class, two instances with equal
 * variables are equal.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.AddCartAddonMutation_ResponseAdapter
import com.cymero.my.adapter.AddCartAddonMutation_VariablesAdapter
import com.cymero.my.selections.AddCartAddonMutationSelections
import com.cymero.my.type.SimpleProductCartItemInput

/**
 * Adds the given items to the cart for the chosen store and delivery time; reorder_entity_id ties
 * the lines to a past order and isRecommended marks items added from recommendations.
 */
data class AddCartAddonMutation(
  val reorder_entity_id: Int,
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
  val dateTime: String,
  val isRecommended: Boolean
) : Mutation<AddCartAddonMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID; nothing here derives it from the document.
   */
  override fun id(): String = OPERATION_ID

  /**
   * In the document's source ${'$'} yields a literal $, so the text sent reads $cartID rather than
   * starting a Kotlin template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Several names change on the way: the document passes cartID as cart_id, storeCmgID as
    // storeCmgId, typeRider as type, inputs as cart_items and dateTime as deliveryDateTime.
    AddCartAddonMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddCartAddonMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(AddCartAddonMutationSelections.__root)
    .build()

  /**
   * Nullable, so a reply without the field, as with a field error, leaves it null.
   */
  data class Data(
    val addSimpleProductsToCart: AddSimpleProductsToCart?
  ) : Mutation.Data

  data class AddSimpleProductsToCart(
    val cart: Cart
  )

  /**
   * __typename is here because the document selects it inside cart.
   */
  data class Cart(
    val id: String,
    val items: List<Item?>?,
    val `__typename`: String
  )

  /**
   * Each item and its product are non-null, though the list and its entries may be null.
   */
  data class Item(
    val id: String,
    val product: Product
  )

  data class Product(
    val name: String?,
    val sku: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f02d39ae860839bec7012952eb9cedd74956fa99237307596b04c05d6d7bc89a"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation addCartAddon(${'$'}reorder_entity_id: Int!, ${'$'}cartID: String!, ${'$'}storeCmgID: String!, ${'$'}deliveryTime: String!, ${'$'}latitude: String!, ${'$'}longitude: String!, ${'$'}typeRider: String!, ${'$'}inputs: [SimpleProductCartItemInput]!, ${'$'}device_token: String!, ${'$'}couponCode: String!, ${'$'}ruleId: String!, ${'$'}dateTime: String!, ${'$'}isRecommended: Boolean!) { addSimpleProductsToCart(input: { reorder_entity_id: ${'$'}reorder_entity_id cart_id: ${'$'}cartID storeCmgId: ${'$'}storeCmgID deliveryTime: ${'$'}deliveryTime latitude: ${'$'}latitude longitude: ${'$'}longitude type: ${'$'}typeRider cart_items: ${'$'}inputs device_token: ${'$'}device_token couponCode: ${'$'}couponCode ruleId: ${'$'}ruleId deliveryDateTime: ${'$'}dateTime isRecommended: ${'$'}isRecommended }) { cart { id items { id product { name sku } } __typename } } }"

    const val OPERATION_NAME: String = "addCartAddon"
  }
}
