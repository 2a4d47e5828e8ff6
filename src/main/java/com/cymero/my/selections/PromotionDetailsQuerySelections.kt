/*
 * Describes the selection tree for a promotion details query keyed by a cart. promotionDetails
 * takes cartId from an operation variable and holds the list field allPromosData, and each element
 * of that list is read with the flat field set in __allPromosData. The nesting runs from the root
 * to the wrapper object to the per-promotion fields. Each child list is declared above its parent
 * so it is initialised before being embedded. No field in this tree is marked non-null, so any
 * level may come back null.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.AllPromoDataOutPut
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PromoDetailsColl

/**
 * Silences compiler deprecation warnings for references made inside this object, without changing
 * how the selections are built.
 */
@Suppress("DEPRECATION")
internal object PromotionDetailsQuerySelections {
  /**
   * Field set applied to every element of allPromosData. Prices and counters such as regularPrice,
   * finalPrice, remaining_coupon and times_used are nullable Strings. minOrderValue,
   * discountAmount and discountAmountInPercent are nullable Ints, and isLoggedInCustomer is a
   * nullable Boolean, so code reading a promotion parses some numbers and not others. The time
   * windows, meaning enable_start_time, enable_end_time, starttime, endttime and the day_wise_*
   * fields, are all text as well.
   */
  private val __allPromosData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_title_image_visible", 
      type = GraphQLInt.type
    )
    .build(),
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
      name = "rule_id", 
      type = GraphQLString.type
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
      name = "promotag", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "regularPrice", 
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
      name = "discountedPrice", 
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
      name = "tiers", 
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
      name = "limit", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "enable_start_time", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "enable_end_time", 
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
    .build()
  )

  /**
   * list() wraps the nullable element type in a list that is itself nullable, so the response may
   * hold null for the whole list or for single entries.
   */
  private val __promotionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allPromosData", 
      type = AllPromoDataOutPut.type.list()
    )
    .selections(__allPromosData)
    .build()
  )

  /**
   * cartId is the only argument, bound to the variable of the same name. Because the cache keys a
   * field by its arguments, each different cart id is stored as a separate promotionDetails field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionDetails", 
      type = PromoDetailsColl.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cartId", 
        value = CompiledVariable("cartId")
      ).build()
    ))
    .selections(__promotionDetails)
    .build()
  )
}
