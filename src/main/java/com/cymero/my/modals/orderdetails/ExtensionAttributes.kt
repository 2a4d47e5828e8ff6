/*
 * Holds the extension attributes of an order-details response, which Gson fills from JSON using
 * each field's SerializedName key. Most fields are strings, alongside nullable lists of shipping
 * assignments, store details and payment info, and two Double gift-card amounts.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * No no-argument constructor exists because several parameters lack defaults, so Gson builds
 * instances without running this constructor and the "" and 0.0 defaults apply only when Kotlin
 * code creates the object. Because membershipDetails is typed Any, Gson fills it with whatever
 * JSON shape arrives: a map, list, string or number.
 */
data class ExtensionAttributes(
    @SerializedName("gw_price") val gwPrice: String = "",
    @SerializedName("tax_amount") val taxAmount: String = "",
    @SerializedName("offers") val offers: String = "",
    @SerializedName("reward") val reward: String = "",
    @SerializedName("shipping_assignments") val shippingAssignments: List<ShippingAssignmentsItem>?,
    @SerializedName("address_tag") val addressTag: String = "",
    @SerializedName("rounding_adjustment") val roundingAdjustment: String = "",
    @SerializedName("store_details") val storeDetails: List<String>?,
    @SerializedName("gw_card_price") val gwCardPrice: String = "",
    @SerializedName("gw_base_price") val gwBasePrice: String = "",
    @SerializedName("delivery_information") val deliveryInformation: String = "",
    @SerializedName("gw_items_base_price") val gwItemsBasePrice: String = "",
    @SerializedName("payment_additional_info") val paymentAdditionalInfo: List<PaymentAdditionalInfoItem>?,
    @SerializedName("cash_vouchers") val cashVouchers: String = "",
    @SerializedName("regular_total") val regularTotal: String = "",
    @SerializedName("gift_cards_amount") val giftCardsAmount: Double = 0.0,
    @SerializedName("gw_items_price") val gwItemsPrice: String = "",
    @SerializedName("add_extra_attribute") val addExtraAttribute: String = "",
    @SerializedName("gw_card_base_price") val gwCardBasePrice: String = "",
    @SerializedName("cmg_order_id") val cmgOrderId: String = "",
    @SerializedName("base_gift_cards_amount") val baseGiftCardsAmount: Double = 0.0,
    @SerializedName("membership_details") var membershipDetails: Any,
    @SerializedName("store_code") val storeCode: String = ""
)
