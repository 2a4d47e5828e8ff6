/*
 * Reads the JSON of an order value configuration query response into Kotlin model objects and
 * writes those objects back to JSON, with one stateless adapter object for each response type,
 * nested the same way as the JSON. Reading starts at Data, which passes the storeConfig object to
 * StoreConfig. StoreConfig hands each nested object field to its own adapter, wrapped in obj() and
 * nullable(), and sends scalar fields straight to Apollo's string and int adapters. Each fromJson
 * collects fields into local variables in whatever order the JSON supplies them and builds the
 * result once the reader stops matching listed keys. Each toJson writes the fields back in the
 * fixed order of its key list.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.OrderValueConfigQuery

/**
 * Serves only as a namespace for the nested adapter objects and has no members of its own.
 */
public object OrderValueConfigQuery_ResponseAdapter {

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Data]
   */
  public object Data : Adapter<OrderValueConfigQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns for it, so the list must stay
     * aligned with the when branches in fromJson, where 0 means storeConfig.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeConfig")

    /**
     * Reads the fields of the response's data object. It opens and closes no object itself, so the
     * reader must already be positioned inside that object. If the storeConfig key is missing, the
     * field stays null and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Data {
      var _storeConfig: OrderValueConfigQuery.StoreConfig? = null

      // Keeps reading until selectName returns something other than 0, and only then builds Data.
      // If storeConfig appears twice, the later value replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around StoreConfig.fromJson, and
          // nullable() turns a JSON null into a null config without calling into StoreConfig.
          0 -> _storeConfig = StoreConfig.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments bind each local to its own property whatever the constructor's parameter
      // order.
      return OrderValueConfigQuery.Data(
        storeConfig = _storeConfig
      )
    }

    /**
     * Writes only the name/value pair, so the caller must write the enclosing object's braces. A
     * null storeConfig is written as an explicit JSON null through the nullable wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Data,
    ) {
      writer.name("storeConfig")
      StoreConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeConfig)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.StoreConfig]
   */
  public object StoreConfig : Adapter<OrderValueConfigQuery.StoreConfig> {
    /**
     * Holds nineteen keys, and each key's position is its branch index in fromJson. For example,
     * min_order_value sits at position 3, so selectName returns 3 for it and fills
     * _min_order_value. To add a field, append its name here and add a matching branch, a local, a
     * constructor argument and a write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("store_code", "product_url_suffix",
        "configurable_thumbnail_source", "min_order_value", "price_value_limit", "max_order_value",
        "selfcollect_radius", "cancel_order_token", "app_builder", "breakfast_time", "freedelivery",
        "mobile_otp_login", "reorder", "cardNotification", "captcha_status_cash_voucher",
        "payment_fail_message", "password_reset_message", "reward_points_scenario", "proximity")

    /**
     * Every property of this model is nullable, so keys absent from the JSON simply stay null and
     * nothing is checked before construction. A nested adapter can still throw, for example
     * Mobile_otp_login when enable is missing, and that failure aborts this call as well.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.StoreConfig {
      // Each local starts as null so an absent key ends up null. Locals are filled in the order
      // keys arrive in the JSON, not the order they are declared here.
      var _store_code: String? = null
      var _product_url_suffix: String? = null
      var _configurable_thumbnail_source: String? = null
      // The minimum, limit and maximum values stay as raw strings; nothing in this adapter parses,
      // compares or checks them against one another.
      var _min_order_value: String? = null
      var _price_value_limit: String? = null
      var _max_order_value: String? = null
      var _selfcollect_radius: String? = null
      var _cancel_order_token: String? = null
      // Locals for nested objects hold whole child models, each built by its own adapter.
      var _app_builder: OrderValueConfigQuery.App_builder? = null
      var _breakfast_time: OrderValueConfigQuery.Breakfast_time? = null
      var _freedelivery: OrderValueConfigQuery.Freedelivery? = null
      var _mobile_otp_login: OrderValueConfigQuery.Mobile_otp_login? = null
      var _reorder: OrderValueConfigQuery.Reorder? = null
      var _cardNotification: OrderValueConfigQuery.CardNotification? = null
      var _captcha_status_cash_voucher: OrderValueConfigQuery.Captcha_status_cash_voucher? = null
      var _payment_fail_message: String? = null
      var _password_reset_message: String? = null
      var _reward_points_scenario: OrderValueConfigQuery.Reward_points_scenario? = null
      var _proximity: OrderValueConfigQuery.Proximity? = null

      // Uses the same loop as Data: each matched key assigns its local, and any result outside 0
      // to 18 ends reading. A repeated key overwrites the earlier value.
      loop@ while (true) {
        // Branches 8 to 14, 17 and 18 read nested objects through child adapters; all the other
        // branches read plain nullable strings.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product_url_suffix = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _configurable_thumbnail_source =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _min_order_value = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _price_value_limit = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _max_order_value = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _selfcollect_radius = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _cancel_order_token = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() lets the child adapter see only the inside of its object, and a JSON null here
          // sets _app_builder to null without calling App_builder.fromJson.
          8 -> _app_builder = App_builder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _breakfast_time = Breakfast_time.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _freedelivery = Freedelivery.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _mobile_otp_login = Mobile_otp_login.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _reorder = Reorder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _cardNotification = CardNotification.obj().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _captcha_status_cash_voucher =
              Captcha_status_cash_voucher.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // These two message fields sit after the nested objects in the key list, so their
          // indices are 15 and 16 rather than following the other strings.
          15 -> _payment_fail_message = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _password_reset_message = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _reward_points_scenario =
              Reward_points_scenario.obj().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> _proximity = Proximity.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the model once after the loop, so a partially read object is never exposed.
      return OrderValueConfigQuery.StoreConfig(
        store_code = _store_code,
        product_url_suffix = _product_url_suffix,
        configurable_thumbnail_source = _configurable_thumbnail_source,
        min_order_value = _min_order_value,
        price_value_limit = _price_value_limit,
        max_order_value = _max_order_value,
        selfcollect_radius = _selfcollect_radius,
        cancel_order_token = _cancel_order_token,
        app_builder = _app_builder,
        breakfast_time = _breakfast_time,
        freedelivery = _freedelivery,
        mobile_otp_login = _mobile_otp_login,
        reorder = _reorder,
        cardNotification = _cardNotification,
        captcha_status_cash_voucher = _captcha_status_cash_voucher,
        payment_fail_message = _payment_fail_message,
        password_reset_message = _password_reset_message,
        reward_points_scenario = _reward_points_scenario,
        proximity = _proximity
      )
    }

    /**
     * Writes all nineteen fields in key-list order, nulls included, so a null property becomes an
     * explicit JSON null rather than an omitted key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.StoreConfig,
    ) {
      writer.name("store_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_code)

      writer.name("product_url_suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_url_suffix)

      writer.name("configurable_thumbnail_source")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.configurable_thumbnail_source)

      writer.name("min_order_value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min_order_value)

      writer.name("price_value_limit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price_value_limit)

      writer.name("max_order_value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.max_order_value)

      writer.name("selfcollect_radius")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_radius)

      writer.name("cancel_order_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancel_order_token)

      writer.name("app_builder")
      // Nested values go through the same obj().nullable() wrapper used for reading, which writes
      // either braces around the child's fields or a null.
      App_builder.obj().nullable().toJson(writer, customScalarAdapters,
          value.app_builder)

      writer.name("breakfast_time")
      Breakfast_time.obj().nullable().toJson(writer, customScalarAdapters,
          value.breakfast_time)

      writer.name("freedelivery")
      Freedelivery.obj().nullable().toJson(writer, customScalarAdapters,
          value.freedelivery)

      writer.name("mobile_otp_login")
      Mobile_otp_login.obj().nullable().toJson(writer, customScalarAdapters,
          value.mobile_otp_login)

      writer.name("reorder")
      Reorder.obj().nullable().toJson(writer, customScalarAdapters,
          value.reorder)

      writer.name("cardNotification")
      CardNotification.obj().nullable().toJson(writer, customScalarAdapters,
          value.cardNotification)

      writer.name("captcha_status_cash_voucher")
      Captcha_status_cash_voucher.obj().nullable().toJson(writer,
          customScalarAdapters, value.captcha_status_cash_voucher)

      // As with every string field here, the message text is written back unchanged.
      writer.name("payment_fail_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.payment_fail_message)

      writer.name("password_reset_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.password_reset_message)

      writer.name("reward_points_scenario")
      Reward_points_scenario.obj().nullable().toJson(writer, customScalarAdapters,
          value.reward_points_scenario)

      writer.name("proximity")
      Proximity.obj().nullable().toJson(writer, customScalarAdapters,
          value.proximity)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.App_builder]
   */
  public object App_builder : Adapter<OrderValueConfigQuery.App_builder> {
    /**
     * Has a single key, which sits at index 0: io_event_base_url.
     */
    public val RESPONSE_NAMES: List<String> = listOf("io_event_base_url")

    /**
     * Returns an App_builder with a null URL when the object is empty or lacks the key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.App_builder {
      var _io_event_base_url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _io_event_base_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderValueConfigQuery.App_builder(
        io_event_base_url = _io_event_base_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.App_builder,
    ) {
      writer.name("io_event_base_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.io_event_base_url)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Breakfast_time]
   */
  public object Breakfast_time : Adapter<OrderValueConfigQuery.Breakfast_time> {
    /**
     * All four keys are read as nullable strings; the time values are not parsed into date or time
     * types here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "start_time", "end_time",
        "current_time")

    /**
     * Key order in the JSON does not matter. For example, {"end_time": "x", "status": "y"} fills
     * _end_time through index 2 and _status through index 0, and leaves start_time and
     * current_time null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Breakfast_time {
      var _status: String? = null
      var _start_time: String? = null
      var _end_time: String? = null
      var _current_time: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _start_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _end_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _current_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderValueConfigQuery.Breakfast_time(
        status = _status,
        start_time = _start_time,
        end_time = _end_time,
        current_time = _current_time
      )
    }

    /**
     * Writes the four fields in key-list order whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Breakfast_time,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("start_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_time)

      writer.name("end_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_time)

      writer.name("current_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.current_time)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Freedelivery]
   */
  public object Freedelivery : Adapter<OrderValueConfigQuery.Freedelivery> {
    /**
     * Holds eight keys, all strings. is_enabled arrives and stays a string, not a boolean.
     */
    public val RESPONSE_NAMES: List<String> = listOf("is_enabled", "freedelivery_mov",
        "freedelivery_applied_message", "freedelivery_removed_message",
        "freedelivery_login_unlock_message", "freedelivery_guest_unlock_message",
        "freedelivery_limit_hit_message", "freedelivery_user_limit_hit_message")

    /**
     * Every field is optional, so an empty object yields a Freedelivery whose eight properties are
     * all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Freedelivery {
      var _is_enabled: String? = null
      var _freedelivery_mov: String? = null
      var _freedelivery_applied_message: String? = null
      var _freedelivery_removed_message: String? = null
      var _freedelivery_login_unlock_message: String? = null
      var _freedelivery_guest_unlock_message: String? = null
      var _freedelivery_limit_hit_message: String? = null
      var _freedelivery_user_limit_hit_message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_enabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _freedelivery_mov = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _freedelivery_applied_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _freedelivery_removed_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _freedelivery_login_unlock_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _freedelivery_guest_unlock_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _freedelivery_limit_hit_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _freedelivery_user_limit_hit_message =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderValueConfigQuery.Freedelivery(
        is_enabled = _is_enabled,
        freedelivery_mov = _freedelivery_mov,
        freedelivery_applied_message = _freedelivery_applied_message,
        freedelivery_removed_message = _freedelivery_removed_message,
        freedelivery_login_unlock_message = _freedelivery_login_unlock_message,
        freedelivery_guest_unlock_message = _freedelivery_guest_unlock_message,
        freedelivery_limit_hit_message = _freedelivery_limit_hit_message,
        freedelivery_user_limit_hit_message = _freedelivery_user_limit_hit_message
      )
    }

    /**
     * Writes all eight keys, with JSON null for any absent message.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Freedelivery,
    ) {
      writer.name("is_enabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_enabled)

      writer.name("freedelivery_mov")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.freedelivery_mov)

      writer.name("freedelivery_applied_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_applied_message)

      writer.name("freedelivery_removed_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_removed_message)

      writer.name("freedelivery_login_unlock_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_login_unlock_message)

      writer.name("freedelivery_guest_unlock_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_guest_unlock_message)

      writer.name("freedelivery_limit_hit_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_limit_hit_message)

      writer.name("freedelivery_user_limit_hit_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.freedelivery_user_limit_hit_message)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Mobile_otp_login]
   */
  public object Mobile_otp_login : Adapter<OrderValueConfigQuery.Mobile_otp_login> {
    /**
     * enable is index 0 and is the only required field of this type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enable", "error_message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Mobile_otp_login {
      // The local is nullable only while reading, because the model takes a non-null Int.
      var _enable: Int? = null
      var _error_message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-nullable int adapter, so enable must be a JSON number; unlike
          // the NullableIntAdapter used by Proximity, it has no null path.
          0 -> _enable = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error_message = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when the object never contained enable. For example,
      // {"error_message": "x"} leaves _enable null, and the exception escapes through
      // StoreConfig.fromJson and ends the whole parse.
      return OrderValueConfigQuery.Mobile_otp_login(
        enable = _enable!!,
        error_message = _error_message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Mobile_otp_login,
    ) {
      writer.name("enable")
      // Writes enable as a JSON number, never as null.
      IntAdapter.toJson(writer, customScalarAdapters, value.enable)

      writer.name("error_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error_message)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Reorder]
   */
  public object Reorder : Adapter<OrderValueConfigQuery.Reorder> {
    /**
     * Uses the same key as CardNotification but reads it as nullable, so a missing or null
     * is_enabled gives Reorder(is_enabled = null).
     */
    public val RESPONSE_NAMES: List<String> = listOf("is_enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Reorder {
      var _is_enabled: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_enabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderValueConfigQuery.Reorder(
        is_enabled = _is_enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Reorder,
    ) {
      writer.name("is_enabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_enabled)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.CardNotification]
   */
  public object CardNotification : Adapter<OrderValueConfigQuery.CardNotification> {
    /**
     * Unlike Reorder, this type requires is_enabled.
     */
    public val RESPONSE_NAMES: List<String> = listOf("is_enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.CardNotification {
      var _is_enabled: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so a JSON null here cannot become a
          // null value.
          0 -> _is_enabled = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws when the object lacks is_enabled, so {} fails instead of building an empty
      // CardNotification.
      return OrderValueConfigQuery.CardNotification(
        is_enabled = _is_enabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.CardNotification,
    ) {
      writer.name("is_enabled")
      // Always writes a string, because the model property is non-null.
      StringAdapter.toJson(writer, customScalarAdapters, value.is_enabled)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Captcha_status_cash_voucher]
   */
  public object Captcha_status_cash_voucher :
      Adapter<OrderValueConfigQuery.Captcha_status_cash_voucher> {
    /**
     * status is a required number, while rejected_error_message is optional text.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "rejected_error_message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Captcha_status_cash_voucher {
      var _status: Int? = null
      var _rejected_error_message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Follows the same non-null rule as Mobile_otp_login.enable: status must be present as a
          // number.
          0 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rejected_error_message = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if status never appeared in the object.
      return OrderValueConfigQuery.Captcha_status_cash_voucher(
        status = _status!!,
        rejected_error_message = _rejected_error_message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Captcha_status_cash_voucher,
    ) {
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("rejected_error_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.rejected_error_message)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Reward_points_scenario]
   */
  public object Reward_points_scenario : Adapter<OrderValueConfigQuery.Reward_points_scenario> {
    /**
     * Has a single key: shortcut_tabs, kept as one nullable string with no splitting or parsing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("shortcut_tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Reward_points_scenario {
      var _shortcut_tabs: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortcut_tabs = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Yields shortcut_tabs = null when the key is missing or JSON null.
      return OrderValueConfigQuery.Reward_points_scenario(
        shortcut_tabs = _shortcut_tabs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Reward_points_scenario,
    ) {
      writer.name("shortcut_tabs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortcut_tabs)
    }
  }

  /**
   * @see [com.cymero.my.OrderValueConfigQuery.Proximity]
   */
  public object Proximity : Adapter<OrderValueConfigQuery.Proximity> {
    /**
     * Both keys are optional integers, read through NullableIntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("delivery", "self_collect")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderValueConfigQuery.Proximity {
      var _delivery: Int? = null
      var _self_collect: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"delivery": null, "self_collect": 5} yields delivery = null and
          // self_collect = 5, and an empty object yields two nulls.
          0 -> _delivery = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _self_collect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OrderValueConfigQuery.Proximity(
        delivery = _delivery,
        self_collect = _self_collect
      )
    }

    /**
     * Writes both keys even when they are null, so a read followed by a write keeps both names
     * present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderValueConfigQuery.Proximity,
    ) {
      writer.name("delivery")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.delivery)

      writer.name("self_collect")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.self_collect)
    }
  }
}
