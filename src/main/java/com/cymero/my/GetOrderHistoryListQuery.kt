/*
 * Defines a paged GraphQL query for the customer's order history and the typed result it parses
 * into. The two constructor values become the $ordersLimit and $currentPageIndex variables through
 * serializeVariables. Apollo sends the query text, or its id, and then reads the JSON reply
 * through adapter() into the nested Data classes. rootField describes the same field tree as the
 * query text.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetOrderHistoryListQuery_ResponseAdapter
import com.cymero.my.adapter.GetOrderHistoryListQuery_VariablesAdapter
import com.cymero.my.selections.GetOrderHistoryListQuerySelections

/**
 * ordersLimit is sent as pageSize and currentPageIndex as currentPage; both are declared Int! in
 * the query, so they are always sent.
 */
data class GetOrderHistoryListQuery(
  val ordersLimit: Int,
  val currentPageIndex: Int,
) : Query<GetOrderHistoryListQuery.Data> {
  /**
   * Returns a fixed hash that can stand for the full query text when sending the operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is handed to the generated variables adapter, which reads this
   * instance's two fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetOrderHistoryListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetOrderHistoryListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
  .selections(GetOrderHistoryListQuerySelections.__root)
  .build()

  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val orders: Orders?,
  )

  /**
   * total_count may be null, but items is never null, so an empty page arrives as an empty list.
   */
  data class Orders(
    val total_count: Int?,
    val items: List<Item>,
  )

  data class Item(
    val id: String,
    @Deprecated(message = "Use the id attribute instead")
    val increment_id: String?,
    val order_date: String,
    val status: String,
    val items: List<Item1>?,
    val add_extra_attribute: Add_extra_attribute?,
    val rewards_points_details: Rewards_points_details?,
    val total: Total?,
  )

  /**
   * Named Item1 because the order-level class already uses the name Item, and each order nests its
   * own line items.
   */
  data class Item1(
    val id: String,
    val product_name: String?,
    val product_sku: String,
    val product_url_key: String?,
    val quantity_ordered: Double?,
    val entered_options: List<Entered_option>?,
  )

  data class Entered_option(
    val value: String?,
  )

  data class Add_extra_attribute(
    val storeCmgId: String?,
    val latitude: String?,
    val channel: String?,
    val payment_method_channel_type: String?,
    val collection_method: String?,
    val car_plate_number: String?,
  )

  data class Rewards_points_details(
    val am_earn_reward_points: String?,
    val am_spent_reward_points: String?,
  )

  /**
   * total itself is nullable on Item, but once present it always has grand_total, whose value can
   * still be null.
   */
  data class Total(
    val grand_total: Grand_total,
  )

  data class Grand_total(
    val value: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a5919469c6e0bba60a8f85632545625e0bc85a4bffe8d3b2bebb34710e97130f"

    /**
     * The \$ escapes keep the GraphQL variable markers literal instead of turning them into Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getOrderHistoryList(\$ordersLimit: Int!, \$currentPageIndex: Int!) { customer { orders(pageSize: \$ordersLimit, currentPage: \$currentPageIndex) { total_count items { id increment_id order_date status items { id product_name product_sku product_url_key quantity_ordered entered_options { value } } add_extra_attribute { storeCmgId latitude channel payment_method_channel_type collection_method car_plate_number } rewards_points_details { am_earn_reward_points am_spent_reward_points } total { grand_total { value } } } } } }"

    const val OPERATION_NAME: String = "getOrderHistoryList"
  }
}
