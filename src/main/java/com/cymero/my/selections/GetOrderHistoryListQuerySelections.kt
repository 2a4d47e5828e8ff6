/*
 * Builds the compiled selection tree for a paged order-history query: customer, then orders, then
 * items, where each order carries its line items, extra attributes, reward points and grand total.
 * Apollo's runtime enters at __root and follows each field's selections into the nested private
 * lists, so every list is declared above the one that embeds it; the object initializes properties
 * in order, and a list referenced before its declaration would still be null. The only inputs are
 * the currentPageIndex and ordersLimit variables bound in customer.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AddExtraAttributeOutput
import com.cymero.my.type.Customer
import com.cymero.my.type.CustomerOrder
import com.cymero.my.type.CustomerOrders
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLID
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Money
import com.cymero.my.type.OrderItemInterface
import com.cymero.my.type.OrderItemOption
import com.cymero.my.type.OrderTotal
import com.cymero.my.type.RewardsPointsDetails

public object GetOrderHistoryListQuerySelections {
  /**
   * Entered options expose only value, a nullable string, so each entry under entered_options in
   * items1 yields at most one piece of text.
   */
  private val enteredOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The inner of two levels that both sit under a field named items: this one describes a single
   * line of an order, while items below describes the order itself. Only id and product_sku are
   * notNull; quantity_ordered is a nullable Float rather than an integer.
   */
  private val items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "product_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "product_sku",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "product_url_key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quantity_ordered",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "entered_options",
      type = OrderItemOption.type.list()
    ).selections(enteredOptions).build()
  )

  /**
   * All six extra attributes, latitude included, are nullable strings, so location or channel data
   * must be converted by whoever reads it.
   */
  private val addExtraAttribute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payment_method_channel_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collection_method",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "car_plate_number",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both reward-point fields are nullable strings rather than numbers.
   */
  private val rewardsPointsDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "am_earn_reward_points",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "am_spent_reward_points",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The innermost level of total, then grand_total, then value; value is a nullable Float.
   */
  private val grandTotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * grand_total is marked notNull, but its value inside is nullable, so a present total can still
   * carry no amount.
   */
  private val total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grand_total",
      type = Money.type.notNull()
    ).selections(grandTotal).build()
  )

  /**
   * One order: id, order_date and status are notNull, increment_id may be null, and each of the
   * four object fields points to one of the nested lists declared above.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "increment_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order_date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = OrderItemInterface.type.list()
    ).selections(items1).build(),
    CompiledField.Builder(
      name = "add_extra_attribute",
      type = AddExtraAttributeOutput.type
    ).selections(addExtraAttribute).build(),
    CompiledField.Builder(
      name = "rewards_points_details",
      type = RewardsPointsDetails.type
    ).selections(rewardsPointsDetails).build(),
    CompiledField.Builder(
      name = "total",
      type = OrderTotal.type
    ).selections(total).build()
  )

  /**
   * items is list().notNull(): the list itself must be present but its entries may be null, and
   * total_count is a separate nullable Int that is not derived from the entries returned.
   */
  private val orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CustomerOrder.type.list().notNull()
    ).selections(items).build()
  )

  /**
   * Paging is passed through variables: currentPage takes currentPageIndex and pageSize takes
   * ordersLimit, so variables 2 and 10 send currentPage = 2 and pageSize = 10, and each pair is
   * cached as a separate orders result.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders",
      type = CustomerOrders.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "currentPage",
        value = CompiledVariable("currentPageIndex")
      ).build(),
      CompiledArgument.Builder(
        name = "pageSize",
        value = CompiledVariable("ordersLimit")
      ).build()
    )).selections(orders).build()
  )

  /**
   * The root customer field takes no arguments; only the nested orders field is parameterized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(customer).build()
  )
}
