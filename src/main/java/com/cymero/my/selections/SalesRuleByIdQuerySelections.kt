/*
 * Describes a query that looks up one sales rule by its id. The root field getSalesRuleById takes
 * a ruleId argument from the variable of the same name and selects a flat set of scalar fields on
 * the returned RuleDataByRuleId object. The leaf list is handed to the root field through
 * selections, which makes a two-level tree. The Apollo runtime walks this tree when it stores the
 * response in its normalized cache or reads it back, so only the fields named here are covered for
 * this operation.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.RuleDataByRuleId

/**
 * Object properties initialize top to bottom on first access. That is why __getSalesRuleById is
 * declared above __root, which reads it.
 */
object SalesRuleByIdQuerySelections {
  /**
   * No entry is wrapped in notNull, so the server may return null for any of them. The GraphQL
   * type recorded here, not the field name, sets what each value is: is_active, is_promotions and
   * is_day_wise_promo are Strings. disable_config_enabled, isLoggedInCustomer and is_timebased are
   * Booleans. daily_limit, discountAmount, discountAmountInPercent, is_title_image_visible and
   * minOrderValue are Ints. finalPrice, max_discount_amount and every date or time are Strings, so
   * any arithmetic or parsing is left to whoever reads the result. Names mix snake_case and
   * camelCase and must match the schema exactly, including endttime.
   */
  private val __getSalesRuleById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app_exclusive",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "channel_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "couponCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "daily_limit",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "desktop_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "disable_config_enabled",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "disable_end_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "disable_start_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "discountAmount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "discountAmountInPercent",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "enable_end_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "enable_start_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "endttime",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "finalPrice",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "from_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image_title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLoggedInCustomer",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_active",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_promotions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_timebased",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_title_image_visible",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "kfc_content",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max_discount_amount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "maximum_qty_for_discount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobile_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productRedirectUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSku",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productimageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "promotag",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "remaining_coupon",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ruleLabel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rule_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "starttime",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tablet_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "times_used",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "to_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_day_wise_promo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "day_wise_channel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "day_wise_start_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "day_wise_end_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "day_wise_promo_day",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The field takes ruleId, so cached results are keyed by the field name together with the
   * resolved argument. Querying ruleId "12" and then "34" leaves two separate cache entries for
   * getSalesRuleById rather than one overwritten entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSalesRuleById",
      type = RuleDataByRuleId.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ruleId",
        value = CompiledVariable("ruleId")
      ).build()
    ))
    .selections(__getSalesRuleById)
    .build()
  )
}
