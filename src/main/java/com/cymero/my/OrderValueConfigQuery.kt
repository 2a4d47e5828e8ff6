/*
 * Runs a single GraphQL query, with no variables, that reads the store configuration through
 * Apollo Kotlin. The nested data classes mirror the selection set in OPERATION_DOCUMENT one level
 * per braced block, and adapter() turns the JSON response into that tree rooted at Data.
 * rootField() supplies the compiled selections that Apollo uses to match response fields. Because
 * the query takes no input, every instance stands for the same operation.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.OrderValueConfigQuery_ResponseAdapter
import com.cymero.my.selections.OrderValueConfigQuerySelections

class OrderValueConfigQuery : Query<OrderValueConfigQuery.Data> {
  data class Data(
    val storeConfig: StoreConfig?
  ) : Query.Data

  /**
   * Values such as min_order_value, max_order_value and selfcollect_radius are typed as String, so
   * any numeric use needs parsing. Every field is nullable, so a missing key leaves it null.
   */
  data class StoreConfig(
    val store_code: String?,
    val product_url_suffix: String?,
    val configurable_thumbnail_source: String?,
    val min_order_value: String?,
    val price_value_limit: String?,
    val max_order_value: String?,
    val selfcollect_radius: String?,
    val cancel_order_token: String?,
    val app_builder: App_builder?,
    val breakfast_time: Breakfast_time?,
    val freedelivery: Freedelivery?,
    val mobile_otp_login: Mobile_otp_login?,
    val reorder: Reorder?,
    val cardNotification: CardNotification?,
    val captcha_status_cash_voucher: Captcha_status_cash_voucher?,
    val payment_fail_message: String?,
    val password_reset_message: String?,
    val reward_points_scenario: Reward_points_scenario?,
    val proximity: Proximity?
  )

  data class App_builder(
    val io_event_base_url: String?
  )

  data class Breakfast_time(
    val status: String?,
    val start_time: String?,
    val end_time: String?,
    val current_time: String?
  )

  data class Freedelivery(
    val is_enabled: String?,
    val freedelivery_mov: String?,
    val freedelivery_applied_message: String?,
    val freedelivery_removed_message: String?,
    val freedelivery_login_unlock_message: String?,
    val freedelivery_guest_unlock_message: String?,
    val freedelivery_limit_hit_message: String?,
    val freedelivery_user_limit_hit_message: String?
  )

  /**
   * enable is a non-null Int, so this object cannot be built without it, unlike its nullable
   * sibling fields.
   */
  data class Mobile_otp_login(
    val enable: Int,
    val error_message: String?
  )

  data class Reorder(
    val is_enabled: String?
  )

  /**
   * is_enabled is the only non-null String among the nested types.
   */
  data class CardNotification(
    val is_enabled: String
  )

  data class Captcha_status_cash_voucher(
    val status: Int,
    val rejected_error_message: String?
  )

  data class Reward_points_scenario(
    val shortcut_tabs: String?
  )

  data class Proximity(
    val delivery: Int?,
    val self_collect: Int?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Parsing goes through the response adapter's Data entry. obj() wraps it so that it reads a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = OrderValueConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the schema's Query type under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(OrderValueConfigQuerySelections.__root)
      .build()

  /**
   * Equality depends only on the class, since the query has no fields of its own. Any two
   * instances are therefore equal and share a hash code.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  companion object {
    // Returned by id() to name the operation without sending the document text.
    const val OPERATION_ID: String = "0757e300fb4cfcb23a77a5dc8b8d1595fcea8dffe2416d36945fa0fbec144366"

    const val OPERATION_NAME: String = "orderValueConfig"

    // Must match the field names in StoreConfig and its nested types; a field added here needs a
    // matching property and adapter entry.
    val OPERATION_DOCUMENT: String
      get() = "query orderValueConfig { storeConfig { store_code product_url_suffix configurable_thumbnail_source min_order_value price_value_limit max_order_value selfcollect_radius cancel_order_token app_builder { io_event_base_url } breakfast_time { status start_time end_time current_time } freedelivery { is_enabled freedelivery_mov freedelivery_applied_message freedelivery_removed_message freedelivery_login_unlock_message freedelivery_guest_unlock_message freedelivery_limit_hit_message freedelivery_user_limit_hit_message } mobile_otp_login { enable error_message } reorder { is_enabled } cardNotification { is_enabled } captcha_status_cash_voucher { status rejected_error_message } payment_fail_message password_reset_message reward_points_scenario { shortcut_tabs } proximity { delivery self_collect } } }"
  }
}
