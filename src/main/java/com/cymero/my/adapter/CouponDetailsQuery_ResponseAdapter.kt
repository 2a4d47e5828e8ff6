/*
 * Converts the JSON of a coupon-details query response to and from its Kotlin model objects. Data
 * reads or writes the top-level "couponDetails" field and delegates the nested object to the
 * CouponDetails adapter through obj().nullable(). CouponDetails maps 38 flat fields, each of them
 * a nullable string, Boolean or Int. It relies on the order of its RESPONSE_NAMES list matching
 * the numbered branches in fromJson. Both adapters are stateless singletons, and toJson writes
 * fields in the same order that the list declares.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "UNused", "REDUNDANT_PROJECTION", "DEPRECATION")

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
import com.cymero.my.CouponDetailsQuery

public object CouponDetailsQuery_ResponseAdapter {
    public object CouponDetails : Adapter<CouponDetailsQuery.CouponDetails> {
        /**
         * Each name's position in this list is the index that selectName returns, and fromJson
         * matches it to a numbered branch. For example, "rule_id" sits at position 1 and so fills
         * rule_id, while "day_wise_promo_day" at position 37 is the last. Inserting or reordering
         * a name without renumbering every later branch would put values into the wrong
         * properties.
         */
        public val RESPONSE_NAMES: List<String> = listOf("couponCode", "rule_id", "description", "is_active",
                "title", "isLoggedInCustomer", "minOrderValue", "discountAmountInPercent", "discountAmount",
                "remaining_coupon", "productName", "productId", "productimageUrl", "finalPrice", "productSku",
                "times_used", "productRedirectUrl", "channel_type", "image_title", "kfc_content",
                "desktop_image_url", "mobile_image_url", "tablet_image_url", "app_exclusive",
                "maximum_qty_for_discount", "starttime", "endttime", "is_promotions", "message",
                "is_title_image_visible", "voucher_promotag", "enable_end_time", "enable_start_time",
                "is_day_wise_promo", "day_wise_channel", "day_wise_start_date", "day_wise_end_date",
                "day_wise_promo_day")

        /**
         * Reads the fields of one coupon object into local variables and then builds the model
         * from them. The surrounding braces are consumed by the obj() wrapper that Data applies,
         * not here.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CouponDetailsQuery.CouponDetails {
            // Every local starts as null, so any field the response leaves out reaches the
            // constructor as null rather than causing an error.
            var couponCode: String? = null
            var rule_id: String? = null
            var description: String? = null
            var is_active: String? = null
            var title: String? = null
            // The adapter used for each field follows the declared type of its local.
            // isLoggedInCustomer reads a Boolean; minOrderValue, discountAmountInPercent,
            // discountAmount and is_title_image_visible read Ints; every other field reads a
            // string.
            var isLoggedInCustomer: Boolean? = null
            var minOrderValue: Int? = null
            var discountAmountInPercent: Int? = null
            var discountAmount: Int? = null
            var remaining_coupon: String? = null
            var productName: String? = null
            var productId: String? = null
            var productimageUrl: String? = null
            var finalPrice: String? = null
            var productSku: String? = null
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
            var is_promotions: String? = null
            var message: String? = null
            var is_title_image_visible: Int? = null
            var voucher_promotag: String? = null
            var enable_end_time: String? = null
            var enable_start_time: String? = null
            var is_day_wise_promo: String? = null
            var day_wise_channel: String? = null
            var day_wise_start_date: String? = null
            var day_wise_end_date: String? = null
            var day_wise_promo_day: String? = null
            // The loop runs until selectName returns an index with no branch here, such as any
            // value other than 0 through 37. A field that appears twice is assigned twice, so its
            // last value is kept.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rule_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> is_active = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This is the only Boolean field, so it uses NullableBooleanAdapter rather
                    // than the string adapter used by its neighbours.
                    5 -> isLoggedInCustomer = NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Indices 6, 7 and 8 are the three Int fields that sit together in the name
                    // list.
                    6 -> minOrderValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> discountAmountInPercent = NullableIntAdapter.fromJson(reader,
                            customScalarAdapters)
                    8 -> discountAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> remaining_coupon = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    10 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> productimageUrl = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    13 -> finalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> productSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> times_used = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> productRedirectUrl = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    17 -> channel_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> image_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> kfc_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    20 -> desktop_image_url = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    21 -> mobile_image_url = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    22 -> tablet_image_url = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    23 -> app_exclusive = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    24 -> maximum_qty_for_discount = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    25 -> starttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    26 -> endttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    27 -> is_promotions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    28 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Index 29 is an Int field set among string fields, so a renumbering near here
                    // must keep its Int adapter paired with "is_title_image_visible".
                    29 -> is_title_image_visible = NullableIntAdapter.fromJson(reader,
                            customScalarAdapters)
                    30 -> voucher_promotag = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    31 -> enable_end_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    32 -> enable_start_time = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    33 -> is_day_wise_promo = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    34 -> day_wise_channel = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    35 -> day_wise_start_date = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    36 -> day_wise_end_date = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    37 -> day_wise_promo_day = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // All 38 values are passed by name, so the constructor's parameter order does not have
            // to match the JSON order; any field not seen in the loop is passed as null.
            return CouponDetailsQuery.CouponDetails(
                    couponCode = couponCode,
                    rule_id = rule_id,
                    description = description,
                    is_active = is_active,
                    title = title,
                    isLoggedInCustomer = isLoggedInCustomer,
                    minOrderValue = minOrderValue,
                    discountAmountInPercent = discountAmountInPercent,
                    discountAmount = discountAmount,
                    remaining_coupon = remaining_coupon,
                    productName = productName,
                    productId = productId,
                    productimageUrl = productimageUrl,
                    finalPrice = finalPrice,
                    productSku = productSku,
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
                    endttime = endttime,
                    is_promotions = is_promotions,
                    message = message,
                    is_title_image_visible = is_title_image_visible,
                    voucher_promotag = voucher_promotag,
                    enable_end_time = enable_end_time,
                    enable_start_time = enable_start_time,
                    is_day_wise_promo = is_day_wise_promo,
                    day_wise_channel = day_wise_channel,
                    day_wise_start_date = day_wise_start_date,
                    day_wise_end_date = day_wise_end_date,
                    day_wise_promo_day = day_wise_promo_day
                    )
        }

        /**
         * Writes every field of the coupon as a name/value pair in RESPONSE_NAMES order, without
         * opening or closing the object, which the obj() wrapper in Data does. Each write uses the
         * same Nullable adapter that fromJson uses for that field, so output read back through
         * fromJson gives the same values.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponDetailsQuery.CouponDetails
        ) {
            // Every key is written unconditionally, and a null property is written as a JSON null
            // rather than being omitted.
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
            // The Boolean and Int fields must be written with the same adapter type used to read
            // them, or a round trip through fromJson would produce a different type.
            writer.name("isLoggedInCustomer")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLoggedInCustomer)
            writer.name("minOrderValue")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderValue)
            writer.name("discountAmountInPercent")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmountInPercent)
            writer.name("discountAmount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
            writer.name("remaining_coupon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.remaining_coupon)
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
            writer.name("times_used")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.times_used)
            writer.name("productRedirectUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productRedirectUrl)
            writer.name("channel_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel_type)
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
            writer.name("starttime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)
            writer.name("endttime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)
            writer.name("is_promotions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_promotions)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            // The key text must match the entry in RESPONSE_NAMES exactly, because fromJson finds
            // fields by exact name.
            writer.name("is_title_image_visible")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.is_title_image_visible)
            writer.name("voucher_promotag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucher_promotag)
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
            // The last pair written; the closing brace comes from the obj() wrapper in Data.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_promo_day)
        }
    }

    /**
     * Top-level adapter for the query result; it only reads and writes the single "couponDetails"
     * field and delegates the nested object.
     */
    public object Data : Adapter<CouponDetailsQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("couponDetails")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CouponDetailsQuery.Data {
            var couponDetails: CouponDetailsQuery.CouponDetails? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the nested object's braces around the CouponDetails adapter.
                    // nullable() lets a JSON null give a null couponDetails, so the nested adapter
                    // is never handed a null.
                    0 -> couponDetails =
                        CouponDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "couponDetails" is missing from the response, the model gets null, just as it
            // does for an explicit JSON null.
            return CouponDetailsQuery.Data(
                    couponDetails = couponDetails
                    )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponDetailsQuery.Data
        ) {
            // The key is always written; a null couponDetails is written as a JSON null through
            // the nullable() wrapper.
            writer.name("couponDetails")
            CouponDetails.obj().nullable().toJson(writer, customScalarAdapters, value.couponDetails)
        }
    }
}
