/*
 * Converts the JSON "data" of the sales-rule list query into GetSalesRuleListQuery objects and
 * back through three nested adapters. Data holds salesrulelist, Salesrulelist holds a nullable
 * list of AllSalesRule entries, and AllSalesRule holds 24 flat scalar fields. Reading is driven by
 * selectName against each adapter's RESPONSE_NAMES, and the returned index picks the branch that
 * fills a local variable. Writing emits the same names in the same fixed order. Nested objects
 * pass through obj() and nullable(), so the wrapper handles object boundaries and JSON nulls
 * become Kotlin nulls.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSalesRuleListQuery

object GetSalesRuleListQuery_ResponseAdapter {
  object Data : Adapter<GetSalesRuleListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSalesRuleListQuery.Data {
      var _salesrulelist: GetSalesRuleListQuery.Salesrulelist? = null
      // Only "salesrulelist" is listed, so the loop continues while selectName returns 0 and ends
      // on any other result. A missing key leaves the field null, and a repeated key keeps the
      // last value.
      while (reader.selectName(Data.RESPONSE_NAMES) == 0) {
        _salesrulelist = Salesrulelist.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetSalesRuleListQuery.Data(salesrulelist = _salesrulelist)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSalesRuleListQuery.Data
    ) {
      // The key is written even for a null value, which produces "salesrulelist": null rather than
      // leaving the key out.
      writer.name("salesrulelist")
      Salesrulelist.obj().nullable().toJson(writer, customScalarAdapters, value.salesrulelist)
    }

    val RESPONSE_NAMES: List<String> = listOf("salesrulelist")
  }

  object Salesrulelist : Adapter<GetSalesRuleListQuery.Salesrulelist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSalesRuleListQuery.Salesrulelist {
      var _allSalesRules: List<GetSalesRuleListQuery.AllSalesRule?>? = null
      while (reader.selectName(Salesrulelist.RESPONSE_NAMES) == 0) {
        // Both the list and its entries may be null: "allSalesRules": [] gives an empty list, null
        // gives null, and [{…}, null] gives two entries with the second one null.
        _allSalesRules = AllSalesRule.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetSalesRuleListQuery.Salesrulelist(allSalesRules = _allSalesRules)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSalesRuleListQuery.Salesrulelist
    ) {
      writer.name("allSalesRules")
      // Writing mirrors the read chain, so a null entry inside the list is written back as a JSON
      // null element.
      AllSalesRule.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allSalesRules)
    }

    val RESPONSE_NAMES: List<String> = listOf("allSalesRules")
  }

  object AllSalesRule : Adapter<GetSalesRuleListQuery.AllSalesRule> {
    /**
     * Every field starts as null and is set only when its key appears. An object that lacks some
     * keys therefore still produces a complete AllSalesRule, with null in each missing property.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSalesRuleListQuery.AllSalesRule {
      var _code: String? = null
      var _description: String? = null
      var _is_active: String? = null
      var _name: String? = null
      var _times_used: String? = null
      var _remaining_coupon: String? = null
      var _minOrderValue: Int? = null
      var _productSku: String? = null
      var _channel_type: String? = null
      var _is_promotions: String? = null
      var _rule_id: String? = null
      var _kfc_content: String? = null
      var _mobile_image_url: String? = null
      var _tablet_image_url: String? = null
      var _promotag: String? = null
      var _starttime: String? = null
      var _endttime: String? = null
      var _enable_end_time: String? = null
      var _enable_start_time: String? = null
      var _is_day_wise_promo: String? = null
      var _day_wise_channel: String? = null
      var _day_wise_start_date: String? = null
      var _day_wise_end_date: String? = null
      var _day_wise_promo_day: String? = null
      // Keys are read in whatever order the JSON has them, and the index from selectName picks the
      // branch; for example, "rule_id" gives 10 and fills _rule_id. The first result outside 0..23
      // breaks out of the loop. Inserting or reordering names in RESPONSE_NAMES without
      // renumbering these branches would send values into the wrong fields.
      while(true) {
        when (reader.selectName(AllSalesRule.RESPONSE_NAMES)) {
          // Values such as is_active, times_used and remaining_coupon are kept as strings, not
          // parsed into numbers or booleans.
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_active = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _times_used = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _remaining_coupon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // minOrderValue is the one field read as an Int: a JSON value of 250 becomes 250, and a
          // JSON null becomes null.
          6 -> _minOrderValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _productSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _channel_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _is_promotions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _rule_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _kfc_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _mobile_image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _tablet_image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _promotag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _starttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _endttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _enable_end_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _enable_start_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _is_day_wise_promo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _day_wise_channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _day_wise_start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _day_wise_end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _day_wise_promo_day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its property, so the constructor does not depend on the
      // order in which keys were read.
      return GetSalesRuleListQuery.AllSalesRule(
        code = _code,
        description = _description,
        is_active = _is_active,
        name = _name,
        times_used = _times_used,
        remaining_coupon = _remaining_coupon,
        minOrderValue = _minOrderValue,
        productSku = _productSku,
        channel_type = _channel_type,
        is_promotions = _is_promotions,
        rule_id = _rule_id,
        kfc_content = _kfc_content,
        mobile_image_url = _mobile_image_url,
        tablet_image_url = _tablet_image_url,
        promotag = _promotag,
        starttime = _starttime,
        endttime = _endttime,
        enable_end_time = _enable_end_time,
        enable_start_time = _enable_start_time,
        is_day_wise_promo = _is_day_wise_promo,
        day_wise_channel = _day_wise_channel,
        day_wise_start_date = _day_wise_start_date,
        day_wise_end_date = _day_wise_end_date,
        day_wise_promo_day = _day_wise_promo_day
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSalesRuleListQuery.AllSalesRule
    ) {
      // All 24 keys are written in RESPONSE_NAMES order, each followed by its value or a JSON
      // null. The output of this method therefore always has the full key set, whichever fields
      // were present when the object was read.
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("is_active")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_active)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("times_used")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.times_used)

      writer.name("remaining_coupon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remaining_coupon)

      writer.name("minOrderValue")
      // This is written through the Int adapter to match how minOrderValue is read, so the value
      // round-trips as a JSON number.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderValue)

      writer.name("productSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSku)

      writer.name("channel_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel_type)

      writer.name("is_promotions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_promotions)

      writer.name("rule_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rule_id)

      writer.name("kfc_content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kfc_content)

      writer.name("mobile_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile_image_url)

      writer.name("tablet_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tablet_image_url)

      writer.name("promotag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotag)

      writer.name("starttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)

      // The key is spelled "endttime" here and in RESPONSE_NAMES, and both must stay identical for
      // a written object to be read back into the same field.
      writer.name("endttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)

      writer.name("enable_end_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enable_end_time)

      writer.name("enable_start_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enable_start_time)

      writer.name("is_day_wise_promo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_day_wise_promo)

      writer.name("day_wise_channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_channel)

      writer.name("day_wise_start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_start_date)

      writer.name("day_wise_end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_end_date)

      writer.name("day_wise_promo_day")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_promo_day)
    }

    /**
     * There are twenty-four names at positions 0 to 23, each matching one when branch in fromJson.
     * selectName compares keys literally, so each entry must equal its JSON key exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "description", "is_active", "name", "times_used", "remaining_coupon", "minOrderValue", "productSku", "channel_type", "is_promotions", "rule_id", "kfc_content", "mobile_image_url", "tablet_image_url", "promotag", "starttime", "endttime", "enable_end_time", "enable_start_time", "is_day_wise_promo", "day_wise_channel", "day_wise_start_date", "day_wise_end_date", "day_wise_promo_day")
  }
}
