/*
 * Declares the selection for salesrulelist, an argument-free root holding the allSalesRules list,
 * where each rule is read with the 24 fields of __allSalesRules. Since nothing is passed in, the
 * server alone decides which rules appear, and the result is cached under a single key.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SalesRuleData
import com.cymero.my.type.SalesRuleVoucher

public object GetSalesRuleListQuerySelections {
  /**
   * Only minOrderValue is an integer; flags such as is_active and is_promotions, counters such as
   * times_used and remaining_coupon, and every time and date field arrive as nullable strings. The
   * time window is spread over starttime and endttime, enable_start_time and enable_end_time, and
   * the day_wise_* fields, so any comparison needs parsing by the caller first.
   */
  private val __allSalesRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_active",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "times_used",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remaining_coupon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "productSku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channel_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_promotions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rule_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kfc_content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mobile_image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tablet_image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "promotag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "starttime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endttime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enable_end_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enable_start_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_day_wise_promo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "day_wise_channel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "day_wise_start_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "day_wise_end_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "day_wise_promo_day",
      type = GraphQLString.type
    ).build()
  )

  /**
   * allSalesRules is a nullable list of nullable SalesRuleVoucher objects, so both an absent list
   * and null elements must be handled.
   */
  private val __salesrulelist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allSalesRules",
      type = SalesRuleVoucher.type.list()
    ).selections(__allSalesRules)
    .build()
  )

  /**
   * __root is the one public list; the private lists above must stay declared first because the
   * object initializes its properties in textual order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "salesrulelist",
      type = SalesRuleData.type
    ).selections(__salesrulelist)
    .build()
  )
}
