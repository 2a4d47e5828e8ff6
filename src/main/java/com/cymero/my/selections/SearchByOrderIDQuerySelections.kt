/*
 * Describes an order-tracking query. trackCustomerOrder, given an order increment id and a mobile
 * number, returns a SalesOrderCollection holding two lists of OrderRecord entries, ongoingOrder
 * and advanceOrder. Each list has its own copy of the same fourteen nullable String fields. The
 * leaf lists are declared before __trackCustomerOrder, which in turn precedes __root, because each
 * level is passed to its parent through selections and object properties initialize in declaration
 * order.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.OrderRecord
import com.cymero.my.type.SalesOrderCollection

object SearchByOrderIDQuerySelections {
  /**
   * Every value here is a String, including grand_total, latitude and longitude, so totals and
   * coordinates reach the caller as text and must be parsed before use. A null is allowed in any
   * field.
   */
  private val __ongoingOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "increment_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customer_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "grand_total",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shipping_method",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobilenumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "order_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_time",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selects the same fields as __ongoingOrder in the same order, but as a separate list. A field
   * added to one order kind is not selected for the other unless it is added here too.
   */
  private val __advanceOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "increment_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customer_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "grand_total",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shipping_method",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobilenumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "order_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "storeCmgId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "delivery_time",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Neither list() nor OrderRecord is wrapped in notNull. Callers must therefore handle a null
   * list, an empty list and null entries for both ongoingOrder and advanceOrder.
   */
  private val __trackCustomerOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ongoingOrder",
      type = OrderRecord.type.list()
    )
    .selections(__ongoingOrder)
    .build(),
    CompiledField.Builder(
      name = "advanceOrder",
      type = OrderRecord.type.list()
    )
    .selections(__advanceOrder)
    .build()
  )

  /**
   * The schema arguments increment_id and mobile_number read the variables orderID and mobile, so
   * the operation must declare those names. For example, orderID "1001" with mobile "5550100"
   * gives a cache entry distinct from the same orderID with another number.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackCustomerOrder",
      type = SalesOrderCollection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "increment_id",
        value = CompiledVariable("orderID")
      ).build(),
      CompiledArgument.Builder(
        name = "mobile_number",
        value = CompiledVariable("mobile")
      ).build()
    ))
    .selections(__trackCustomerOrder)
    .build()
  )
}
