/*
 * Apollo query for re-orderable items: the four constructor fields are its variables, written by
 * the variables adapter, the response adapter fills the nested classes, and rootField() roots the
 * selections at "data" of type Query. As a data class, instances with equal variables are equal.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetReOrderItemsListQuery_ResponseAdapter
import com.cymero.my.adapter.GetReOrderItemsListQuery_VariablesAdapter
import com.cymero.my.selections.GetReOrderItemsListQuerySelections

/**
 * Lists the items of a past order as they can be ordered again at the given store and time;
 * show_popup and popup_message tell why some could not.
 */
data class GetReOrderItemsListQuery(
  val orderId: String?,
  val storeCmgId: String,
  val deliveryTime: String?,
  val deliveryDateTime: String?
) : Query<GetReOrderItemsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // orderId, deliveryTime and deliveryDateTime are nullable, matching String without ! in the
    // document, so null may be sent; only storeCmgId is required.
    GetReOrderItemsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetReOrderItemsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetReOrderItemsListQuerySelections.__root)
    .build()

  data class Data(
    val getReorderItems: GetReorderItems?
  ) : Query.Data

  /**
   * All three fields are nullable, and show_popup is typed String? rather than Boolean.
   */
  data class GetReorderItems(
    val orderItem: List<OrderItem?>?,
    val show_popup: String?,
    val popup_message: String?
  )

  /**
   * Every field, price and quantity included, is String?, so numbers need parsing and any of them
   * may be absent.
   */
  data class OrderItem(
    val sku: String?,
    val name: String?,
    val option_code: String?,
    val option_quantity: String?,
    val option_value: String?,
    val price: String?,
    val quantity: String?,
    val status: String?,
    val rule_id: String?
  )

  companion object {
    /**
     * Fixed identifier returned by id(), kept apart from the document text.
     */
    const val OPERATION_ID: String =
        "2149a3815e4eaff14da8b374c8162187bd6544e25fb7427147f044e86572ed95"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getReOrderItemsList(${'$'}orderId: String, ${'$'}storeCmgId: String!, ${'$'}deliveryTime: String, ${'$'}deliveryDateTime: String) { getReorderItems(input: { orderId: ${'$'}orderId storeCmgId: ${'$'}storeCmgId deliveryTime: ${'$'}deliveryTime deliveryDateTime: ${'$'}deliveryDateTime }) { orderItem { sku name option_code option_quantity option_value price quantity status rule_id } show_popup popup_message } }"

    /**
     * The name after "query" in the document.
     */
    const val OPERATION_NAME: String = "getReOrderItemsList"
  }
}
