/*
 * Describes, as Apollo compiled selections, the field tree that an order-value configuration query
 * reads through the root storeConfig field. Small private lists hold the leaf fields of each
 * nested object. __storeConfig combines its own scalar fields with those lists through
 * selections(...), so the tree has three levels: root, storeConfig, then each sub-object. Object
 * property initializers run top to bottom, so every child list is declared above the list that
 * embeds it. Apollo's normalized cache walks __root to learn which fields belong to this query.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AppBuilderConfigOutput
import com.cymero.my.type.BreakfastTime
import com.cymero.my.type.CaptchaStatusOutputCashVoucher
import com.cymero.my.type.CardNotification
import com.cymero.my.type.Freedelivery
import com.cymero.my.type.GraphQLID
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileOTPLogin
import com.cymero.my.type.Proximity
import com.cymero.my.type.Reorder
import com.cymero.my.type.RewardPointsScenario
import com.cymero.my.type.StoreConfig

/**
 * Every member is a read-only list, built once when the object is first accessed and then shared
 * by all uses of the query.
 */
internal object OrderValueConfigQuerySelections {
  /**
   * Single nullable String field; readers must handle both a null app_builder object and a null
   * io_event_base_url inside it.
   */
  private val __app_builder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "io_event_base_url", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * All four time fields are nullable strings, so comparing start_time, end_time and current_time
   * means parsing text outside this object.
   */
  private val __breakfast_time: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "start_time", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "end_time", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "current_time", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Eight nullable String fields; even is_enabled and the freedelivery_mov threshold arrive as
   * text rather than Boolean or number, so callers must convert them.
   */
  private val __freedelivery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_enabled", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_mov", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_applied_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_removed_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_login_unlock_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_guest_unlock_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_limit_hit_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "freedelivery_user_limit_hit_message", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * enable is a non-null Int, unlike the String is_enabled flags in the other blocks, so a null
   * value here breaks the field's non-null contract.
   */
  private val __mobile_otp_login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enable", 
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "error_message", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Reorder exposes one nullable String flag.
   */
  private val __reorder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_enabled", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Here is_enabled is marked non-null, unlike the is_enabled fields in __reorder and
   * __freedelivery, which stay nullable.
   */
  private val __cardNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_enabled", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * status is a non-null Int and rejected_error_message is a nullable String, the same shape as
   * the two fields in __mobile_otp_login.
   */
  private val __captcha_status_cash_voucher: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "rejected_error_message", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * shortcut_tabs arrives as a single nullable String rather than a list.
   */
  private val __reward_points_scenario: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortcut_tabs", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both fields are nullable Int values, one for each fulfilment mode named by the field.
   */
  private val __proximity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delivery", 
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "self_collect", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Mixes scalar fields with object fields, and only entries given selections(...) descend into a
   * child list. Order limits such as min_order_value, max_order_value and price_value_limit are
   * nullable Strings, so comparing a cart total against them needs a conversion first.
   */
  private val __storeConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "store_code", 
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "product_url_suffix", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "configurable_thumbnail_source", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "min_order_value", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price_value_limit", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "max_order_value", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selfcollect_radius", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cancel_order_token", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "app_builder", 
      type = AppBuilderConfigOutput.type
    )
    .selections(__app_builder)
    .build(),
    CompiledField.Builder(
      name = "breakfast_time", 
      type = BreakfastTime.type
    )
    .selections(__breakfast_time)
    .build(),
    CompiledField.Builder(
      name = "freedelivery", 
      type = Freedelivery.type
    )
    .selections(__freedelivery)
    .build(),
    CompiledField.Builder(
      name = "mobile_otp_login", 
      type = MobileOTPLogin.type
    )
    .selections(__mobile_otp_login)
    .build(),
    CompiledField.Builder(
      name = "reorder", 
      type = Reorder.type
    )
    .selections(__reorder)
    .build(),
    CompiledField.Builder(
      name = "cardNotification", 
      type = CardNotification.type
    )
    .selections(__cardNotification)
    .build(),
    CompiledField.Builder(
      name = "captcha_status_cash_voucher", 
      type = CaptchaStatusOutputCashVoucher.type
    )
    .selections(__captcha_status_cash_voucher)
    .build(),
    CompiledField.Builder(
      name = "payment_fail_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "password_reset_message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "reward_points_scenario", 
      type = RewardPointsScenario.type
    )
    .selections(__reward_points_scenario)
    .build(),
    CompiledField.Builder(
      name = "proximity", 
      type = Proximity.type
    )
    .selections(__proximity)
    .build()
  )

  /**
   * Entry point of the tree: one nullable storeConfig field, with no arguments attached at any
   * level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeConfig", 
      type = StoreConfig.type
    )
    .selections(__storeConfig)
    .build()
  )
}
