/*
 * Turns the JSON response of PromotionDetailsQuery into its Kotlin model objects and back again,
 * with one adapter object per nested level. Reading follows a fixed chain: Data reads
 * promotionDetails through PromotionDetails, which reads the allPromosData array through
 * AllPromosDatum, which reads the flat promotion fields with the library's nullable scalar
 * adapters. Each fromJson keeps local variables that start as null, fills them while keys match
 * its RESPONSE_NAMES list, and builds the model once the loop ends, so absent fields come out as
 * null. Each toJson writes the same names in the same order as that adapter's RESPONSE_NAMES list.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.PromotionDetailsQuery

/**
 * Groups the three adapters; they hold no mutable state, only their fixed RESPONSE_NAMES lists, so
 * the same objects can be reused for every response.
 */
object PromotionDetailsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, whose only field is promotionDetails.
   */
  object Data : Adapter<PromotionDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromotionDetailsQuery.Data {
      // Stays null when the response has no promotionDetails key or gives an explicit JSON null
      // for it.
      var _promotionDetails: PromotionDetailsQuery.PromotionDetails? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; only 0 is handled
        // here and any other result leaves the loop, so the list order and these branch numbers
        // must agree.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the object's opening and closing brackets around
          // PromotionDetails.fromJson, and nullable() turns a JSON null into a Kotlin null instead
          // of trying to read an object.
          0 -> _promotionDetails = PromotionDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built from whatever the loop collected; if the key appears twice, only its last value
      // reaches here, because each match reassigns the variable.
      return PromotionDetailsQuery.Data(_promotionDetails)
    }

    /**
     * Writes only the field name and value and no object brackets of its own, so the surrounding
     * object must already be open when this is called.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PromotionDetailsQuery.Data
    ) {
      writer.name("promotionDetails")
      // A null promotionDetails is written as JSON null through nullable(); otherwise obj() wraps
      // PromotionDetails.toJson in an object.
      PromotionDetails.obj().nullable().toJson(writer, customScalarAdapters, value.promotionDetails)
    }

    /**
     * The index of a name in this list is the number selectName returns, so branch 0 above means
     * promotionDetails.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "promotionDetails"
    )
  }

  /**
   * Adapter for the promotionDetails object, whose only field is the allPromosData array.
   */
  object PromotionDetails : Adapter<PromotionDetailsQuery.PromotionDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromotionDetailsQuery.PromotionDetails {
      // Null both when the key is missing and when the array itself is JSON null; an empty array
      // yields an empty list instead.
      var _allPromosData: List<PromotionDetailsQuery.AllPromosDatum>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose inside out: obj() reads one promotion object, list() repeats that
          // over the array, and nullable() accepts a null in place of the whole array.
          0 -> _allPromosData = AllPromosDatum.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PromotionDetailsQuery.PromotionDetails(_allPromosData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PromotionDetailsQuery.PromotionDetails
    ) {
      writer.name("allPromosData")
      // A null list is written as JSON null; otherwise each entry is written as its own object
      // through AllPromosDatum.toJson.
      AllPromosDatum.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.allPromosData)
    }

    /**
     * Single name at index 0, matching the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "allPromosData"
    )
  }

  /**
   * Adapter for one promotion entry with 41 flat fields, all nullable: four are Int, one is
   * Boolean and the rest are String, including price fields such as regularPrice and finalPrice.
   */
  object AllPromosDatum : Adapter<PromotionDetailsQuery.AllPromosDatum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromotionDetailsQuery.AllPromosDatum {
      // One local per field, each starting at null, so any key the response leaves out stays null
      // in the built object.
      var _is_title_image_visible: Int? = null
      var _couponCode: String? = null
      var _rule_id: String? = null
      var _description: String? = null
      var _is_active: String? = null
      var _title: String? = null
      var _isLoggedInCustomer: Boolean? = null
      // Each field's adapter follows its declared type: Int fields use NullableIntAdapter, the one
      // Boolean uses NullableBooleanAdapter and all others use NullableStringAdapter; changing a
      // field's type means changing both its fromJson branch and its toJson line.
      var _minOrderValue: Int? = null
      var _discountAmountInPercent: Int? = null
      var _discountAmount: Int? = null
      var _productName: String? = null
      var _productId: String? = null
      var _promotag: String? = null
      var _regularPrice: String? = null
      var _productimageUrl: String? = null
      var _finalPrice: String? = null
      var _discountedPrice: String? = null
      var _productSku: String? = null
      var _remaining_coupon: String? = null
      var _times_used: String? = null
      var _productRedirectUrl: String? = null
      var _channel_type: String? = null
      var _tiers: String? = null
      var _image_title: String? = null
      var _kfc_content: String? = null
      var _desktop_image_url: String? = null
      var _mobile_image_url: String? = null
      var _tablet_image_url: String? = null
      var _app_exclusive: String? = null
      var _maximum_qty_for_discount: String? = null
      var _limit: String? = null
      var _freedelivery: String? = null
      var _enable_start_time: String? = null
      var _enable_end_time: String? = null
      var _is_day_wise_promo: String? = null
      var _day_wise_channel: String? = null
      var _day_wise_start_date: String? = null
      var _day_wise_end_date: String? = null
      var _day_wise_promo_day: String? = null
      var _starttime: String? = null
      var _endttime: String? = null
      // The loop runs once per matched key; the branch number is the key's position in
      // RESPONSE_NAMES, for example 7 is minOrderValue and 40 is endttime.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_title_image_visible = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // Example: couponCode sits at index 1 in RESPONSE_NAMES, so its value lands in
          // _couponCode.
          1 -> _couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rule_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_active = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isLoggedInCustomer = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _minOrderValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _discountAmountInPercent = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _discountAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _promotag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _regularPrice = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> _productimageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _finalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _discountedPrice = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _productSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _remaining_coupon = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          19 -> _times_used = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _productRedirectUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          21 -> _channel_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _tiers = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _image_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _kfc_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _desktop_image_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          26 -> _mobile_image_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          27 -> _tablet_image_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          28 -> _app_exclusive = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _maximum_qty_for_discount = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          30 -> _limit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _freedelivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _enable_start_time = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          33 -> _enable_end_time = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          34 -> _is_day_wise_promo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          35 -> _day_wise_channel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          36 -> _day_wise_start_date = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          37 -> _day_wise_end_date = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          38 -> _day_wise_promo_day = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          39 -> _starttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // 40 is the last index in RESPONSE_NAMES; any result outside 0 to 40 falls to else and
          // ends the loop.
          40 -> _endttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must follow the AllPromosDatum
      // constructor's parameters; swapping two String fields would still compile but would put
      // values in the wrong properties.
      return PromotionDetailsQuery.AllPromosDatum(_is_title_image_visible, _couponCode, _rule_id,
          _description,
          _is_active, _title, _isLoggedInCustomer, _minOrderValue, _discountAmountInPercent,
          _discountAmount, _productName, _productId, _promotag, _regularPrice, _productimageUrl,
          _finalPrice, _discountedPrice, _productSku, _remaining_coupon, _times_used,
          _productRedirectUrl, _channel_type, _tiers, _image_title, _kfc_content,
          _desktop_image_url, _mobile_image_url, _tablet_image_url, _app_exclusive,
          _maximum_qty_for_discount, _limit, _freedelivery, _enable_start_time, _enable_end_time,
          _is_day_wise_promo, _day_wise_channel, _day_wise_start_date, _day_wise_end_date,
          _day_wise_promo_day, _starttime, _endttime)
    }

    /**
     * Writes all 41 fields as name and value pairs in RESPONSE_NAMES order, with null values
     * written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PromotionDetailsQuery.AllPromosDatum
    ) {
      writer.name("is_title_image_visible")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.is_title_image_visible)
      writer.name("couponCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
      writer.name("rule_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rule_id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("is_active")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_active)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isLoggedInCustomer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLoggedInCustomer)
      writer.name("minOrderValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderValue)
      writer.name("discountAmountInPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.discountAmountInPercent)
      writer.name("discountAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("promotag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotag)
      writer.name("regularPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regularPrice)
      writer.name("productimageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productimageUrl)
      writer.name("finalPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
      writer.name("discountedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountedPrice)
      writer.name("productSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSku)
      writer.name("remaining_coupon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remaining_coupon)
      writer.name("times_used")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.times_used)
      writer.name("productRedirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productRedirectUrl)
      writer.name("channel_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel_type)
      writer.name("tiers")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tiers)
      writer.name("image_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_title)
      writer.name("kfc_content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kfc_content)
      writer.name("desktop_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.desktop_image_url)
      writer.name("mobile_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile_image_url)
      writer.name("tablet_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tablet_image_url)
      writer.name("app_exclusive")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.app_exclusive)
      writer.name("maximum_qty_for_discount")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.maximum_qty_for_discount)
      writer.name("limit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("freedelivery")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.freedelivery)
      writer.name("enable_start_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enable_start_time)
      writer.name("enable_end_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enable_end_time)
      writer.name("is_day_wise_promo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_day_wise_promo)
      writer.name("day_wise_channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_channel)
      writer.name("day_wise_start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.day_wise_start_date)
      writer.name("day_wise_end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_end_date)
      writer.name("day_wise_promo_day")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.day_wise_promo_day)
      writer.name("starttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)
      // Last pair; a field added to the model needs a name and value written here, plus a
      // RESPONSE_NAMES entry and a fromJson branch, for it to round-trip.
      writer.name("endttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)
    }

    /**
     * Order matters: a name's position here is its branch number in fromJson, so inserting a name
     * shifts every later index unless the branches are renumbered as well.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "is_title_image_visible",
      "couponCode",
      "rule_id",
      "description",
      "is_active",
      "title",
      "isLoggedInCustomer",
      "minOrderValue",
      "discountAmountInPercent",
      "discountAmount",
      "productName",
      "productId",
      "promotag",
      "regularPrice",
      "productimageUrl",
      "finalPrice",
      "discountedPrice",
      "productSku",
      "remaining_coupon",
      "times_used",
      "productRedirectUrl",
      "channel_type",
      "tiers",
      "image_title",
      "kfc_content",
      "desktop_image_url",
      "mobile_image_url",
      "tablet_image_url",
      "app_exclusive",
      "maximum_qty_for_discount",
      "limit",
      "freedelivery",
      "enable_start_time",
      "enable_end_time",
      "is_day_wise_promo",
      "day_wise_channel",
      "day_wise_start_date",
      "day_wise_end_date",
      "day_wise_promo_day",
      "starttime",
      "endttime"
    )
  }
}
