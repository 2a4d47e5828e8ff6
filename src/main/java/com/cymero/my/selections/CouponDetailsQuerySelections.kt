/*
 * Describes, as Apollo compiled selections, the response shape of a query that looks up one coupon
 * by code. The result is a single couponDetails field of type CouponData, holding a flat set of
 * scalar subfields. __root is the entry point and nests the private __couponDetails list under
 * that one field. Apollo's normalized cache walks these lists to write and read the records for
 * this operation, so they must match the query text field for field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CouponData
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

/**
 * Holds only immutable lists built once when the object is first initialized. __couponDetails is
 * declared before __root because Kotlin runs property initializers in declaration order, and
 * __root reads it while it is being built.
 */
object CouponDetailsQuerySelections {
  /**
   * Child selections of couponDetails: every entry is a leaf scalar with no sub-selections and no
   * notNull, so any of them may come back null. Flags are not typed alike: isLoggedInCustomer is
   * Boolean and is_title_image_visible is Int, while is_active, app_exclusive and is_promotions
   * are Strings. Amounts also differ, with minOrderValue, discountAmount and
   * discountAmountInPercent as Int but finalPrice as String. Code reading these values must follow
   * the type given here for each field.
   */
  private val __couponDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "couponCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rule_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_active",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLoggedInCustomer",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "discountAmountInPercent",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "discountAmount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "remaining_coupon",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productimageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "finalPrice",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSku",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "remaining_coupon",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "times_used",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productRedirectUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "channel_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image_title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "kfc_content",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "desktop_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobile_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tablet_image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "app_exclusive",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "maximum_qty_for_discount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "starttime",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "endttime",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_promotions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_title_image_visible",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "voucher_promotag",
      type = GraphQLString.type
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
   * The couponCode argument is a CompiledVariable, so its value is taken from the operation's
   * variables at run time rather than fixed here. For example, a request with couponCode = X
   * resolves to couponDetails(couponCode: X). The argument value becomes part of the field's cache
   * key, so details fetched for different codes are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "couponDetails",
      type = CouponData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "couponCode",
        value = CompiledVariable("couponCode")
      )
      .build()
    ))
    .selections(__couponDetails)
    .build()
  )
}
