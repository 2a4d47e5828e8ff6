/*
 * Converts the JSON result of HeroBannerPromotionsQuery to its Data model and back. Data handles
 * the top-level heroBannerPromotions key and hands the nested object to HeroBannerPromotions
 * through obj().nullable(), which reads and writes the object braces and turns a JSON null into a
 * null property. Each fromJson walks the keys with reader.selectName, keeps each value in a local
 * variable and builds the model once the loop ends. Each toJson writes every property back under
 * the same key names in a fixed order. Neither adapter holds mutable state.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "UNCHECKED_CAST")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.HeroBannerPromotionsQuery

object HeroBannerPromotionsQuery_ResponseAdapter {
  object Data : Adapter<HeroBannerPromotionsQuery.Data> {
    /**
     * selectName reports the position of a key in this list, so heroBannerPromotions must stay at
     * index 0 to reach branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("heroBannerPromotions")

    /**
     * Nothing here calls beginObject, so the reader must already be inside the object when this
     * runs; a missing heroBannerPromotions key leaves the property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HeroBannerPromotionsQuery.Data {
      var heroBannerPromotions: HeroBannerPromotionsQuery.HeroBannerPromotions? = null

			// Each pass consumes one key and its value. Any selectName result that is not an index
			// of RESPONSE_NAMES takes the else branch and ends the loop, and the loop treats that
			// as the end of the object.
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj() opens and closes the nested JSON object around
					// HeroBannerPromotions.fromJson, and nullable() returns null for a JSON null
					// instead of calling it. If the key appears twice, the later value replaces
					// the earlier one.
					0 -> heroBannerPromotions =
							HeroBannerPromotions.obj().nullable().fromJson(reader,
							customScalarAdapters)
					else -> break@loop
				}
			}
      return HeroBannerPromotionsQuery.Data(
        heroBannerPromotions = heroBannerPromotions
      )
    }

    /**
     * Writes only the key and value and leaves the surrounding braces to the caller, mirroring
     * fromJson; a null heroBannerPromotions is written as an explicit JSON null rather than left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HeroBannerPromotionsQuery.Data
    ) {
      writer.name("heroBannerPromotions")
      HeroBannerPromotions.obj().nullable().toJson(writer, customScalarAdapters,
          value.heroBannerPromotions)
    }
  }

  /**
   * Maps the flat promotion object: minOrderValue and the two discount amounts are Int,
   * isLoggedInCustomer is Boolean, and every other key, including is_active, finalPrice and
   * times_used, is a nullable string.
   */
  object HeroBannerPromotions : Adapter<HeroBannerPromotionsQuery.HeroBannerPromotions> {
    /**
     * The position of each key here is the number of its when branch in fromJson; for example,
     * minOrderValue at position 5 goes to branch 5. Inserting or reordering a key without
     * renumbering the branches would store values in the wrong variables. Spellings such as
     * endttime and productimageUrl must match the response exactly, and toJson repeats them as
     * literals.
     */
    val RESPONSE_NAMES: List<String> = listOf("couponCode", "description", "is_active", "title",
        "isLoggedInCustomer", "minOrderValue", "discountAmountInPercent", "discountAmount", "rule_id",
        "productName", "productId", "productimageUrl", "finalPrice", "productSku",
        "remaining_coupon", "times_used", "productRedirectUrl", "channel_type", "image_title",
        "kfc_content", "desktop_image_url", "mobile_image_url", "tablet_image_url",
        "app_exclusive", "maximum_qty_for_discount", "starttime", "endttime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HeroBannerPromotionsQuery.HeroBannerPromotions {
      // Every property starts as null, so any key absent from the response stays null in the
      // result instead of causing an error.
      var couponCode: String? = null
      var description: String? = null
      var is_active: String? = null
      var title: String? = null
      var isLoggedInCustomer: Boolean? = null
      var minOrderValue: Int? = null
      var discountAmountInPercent: Int? = null
      var discountAmount: Int? = null
      var rule_id: String? = null
      var productName: String? = null
      var productId: String? = null
      var productimageUrl: String? = null
      var finalPrice: String? = null
      var productSku: String? = null
      var remaining_coupon: String? = null
      var times_used: String? = null
      var productRedirectUrl: String? = null
      var channel_type: String? = null
      var image_title: String? = null
      var kfc_content: String? = null
      var desktop_image_url: String? = null
      var mobile_image_url: String? = null
      var tablet_image_url: String? = null
      var app_exclusive: String? = null
      var maximum_qty_for_discount: String? = null
      var starttime: String? = null
      var endttime: String? = null

			// For {"title":"A","minOrderValue":500}, selectName returns 3, then 5, then a value
			// that is not an index at the end of the object. The result has title "A",
			// minOrderValue 500 and every other property null.
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> is_active = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// Only branches 4 to 7 use non-string adapters, Boolean for isLoggedInCustomer
					// and Int for the order value and both discount amounts. Amount-like keys such
					// as finalPrice are still read as strings.
					4 -> isLoggedInCustomer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					5 -> minOrderValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					6 -> discountAmountInPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					7 -> discountAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					8 -> rule_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					9 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					10 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					11 -> productimageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					12 -> finalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					13 -> productSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					14 -> remaining_coupon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					15 -> times_used = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					16 -> productRedirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					17 -> channel_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					18 -> image_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					19 -> kfc_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					20 -> desktop_image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					21 -> mobile_image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					22 -> tablet_image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					23 -> app_exclusive = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					24 -> maximum_qty_for_discount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					25 -> starttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					26 -> endttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
      return HeroBannerPromotionsQuery.HeroBannerPromotions(
        couponCode = couponCode,
        description = description,
        is_active = is_active,
        title = title,
        isLoggedInCustomer = isLoggedInCustomer,
        minOrderValue = minOrderValue,
        discountAmountInPercent = discountAmountInPercent,
        discountAmount = discountAmount,
        rule_id = rule_id,
        productName = productName,
        productId = productId,
        productimageUrl = productimageUrl,
        finalPrice = finalPrice,
        productSku = productSku,
        remaining_coupon = remaining_coupon,
        times_used = times_used,
        productRedirectUrl = productRedirectUrl,
        channel_type = channel_type,
        image_title = image_title,
        kfc_content = kfc_content,
        desktop_image_url = desktop_image_url,
        mobile_image_url = mobile_image_url,
        tablet_image_url = tablet_image_url,
        app_exclusive = app_exclusive,
        maximum_qty_for_discount = maximum_qty_for_discount,
        starttime = starttime,
        endttime = endttime
      )
    }

    /**
     * Writes all 27 keys in RESPONSE_NAMES order, with nulls written as JSON null. The object
     * braces come from the obj() wrapper that Data.toJson applies. A key renamed here must also be
     * renamed in RESPONSE_NAMES, or fromJson can no longer read this output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HeroBannerPromotionsQuery.HeroBannerPromotions
    ) {
      writer.name("couponCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("is_active")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_active)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isLoggedInCustomer")
      // These four keys use the same Boolean and Int adapters that fromJson reads them with, so
      // the types on both sides stay matched.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLoggedInCustomer)
      writer.name("minOrderValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderValue)
      writer.name("discountAmountInPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.discountAmountInPercent)
      writer.name("discountAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
      writer.name("rule_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rule_id)
      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("productimageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productimageUrl)
      writer.name("finalPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
      writer.name("productSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSku)
      writer.name("remaining_coupon")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.remaining_coupon)
      writer.name("times_used")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.times_used)
      writer.name("productRedirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productRedirectUrl)
      writer.name("channel_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel_type)
      writer.name("image_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_title)
      writer.name("kfc_content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kfc_content)
      writer.name("desktop_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.desktop_image_url)
      writer.name("mobile_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mobile_image_url)
      writer.name("tablet_image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.tablet_image_url)
      writer.name("app_exclusive")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.app_exclusive)
      writer.name("maximum_qty_for_discount")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.maximum_qty_for_discount)
      writer.name("starttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)
      writer.name("endttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)
    }
  }
}
