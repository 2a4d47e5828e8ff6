/*
 * Builds, once when the object is first used, a static tree of Apollo compiled selections for the
 * order-tracking query, which Apollo's runtime walks to know which fields and arguments the
 * operation has. __root holds the single trackCustomerOrder field and its two variable-bound
 * arguments; that field nests __trackCustomerOrder, which nests the two per-list field sets. The
 * private lists feed __root, so they stay declared above it. Nothing here sends a request, and
 * every order field is typed as a nullable String.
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

/**
 * Selection set for tracking an order by its number and the customer's mobile; ongoing and advance orders carry the same fields.
 */
object TrackAllOrderQuerySelections {
  /**
   * Fifteen nullable String fields read for each entry of ongoingOrder. The names must match the
   * schema's spelling exactly, so "storeCmgId" stays camelCase while the rest are snake_case.
   * latitude, longitude and grand_total also arrive typed as String, so any numeric use needs a
   * conversion.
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
    .build(),
    CompiledField.Builder(
      name = "collection_method",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The same fifteen fields as __ongoingOrder, kept as a separate list. A field added to one list
   * is not picked up by the other, so both must be edited together for advance orders to carry it
   * too.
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
    .build(),
    CompiledField.Builder(
      name = "collection_method",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * list() with no notNull makes each field a nullable list of nullable OrderRecord. The response
   * may therefore hold null for either list, or null entries inside it.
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
   * The query's only root field. Its arguments are CompiledVariable references, so the "orderID"
   * variable fills increment_id and "mobile" fills mobile_number when the request is built. These
   * names must match the operation's declared variables. The SalesOrderCollection result is
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackCustomerOrder",
      type = SalesOrderCollection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "increment_id",
        value = CompiledVariable("orderID")
      )
      .build(),
      CompiledArgument.Builder(
        name = "mobile_number",
        value = CompiledVariable("mobile")
      )
      .build()
    ))
    .selections(__trackCustomerOrder)
    .build()
  )
}
