/*
 * Holds one voucher's details as a value object: couponCode is required, every other field may be
 * null, and counts such as remainingCoupon and timesUsed are strings.
 */
package com.cymero.my.modals

/**
 * As a data class, equality uses every field, so two items with the same couponCode but different
 * titles are not equal.
 */
data class VoucherDetailsItem(
    val couponCode: String,
    val title:String?,
    val description:String?,
    val productSku:String?,
    val minOrderValue:Int?,
    val productName:String?,
    val remainingCoupon:String?,
    val ruleId:String?,
    val timesUsed:String?,
    val imageUrl:String?,
    val promoTag:String?,
    val enable_start_time:String?,
    val enable_end_time:String?,
    val day_wise_start_date:String?,
    val day_wise_end_date:String?,
    val day_wise_promo_day:String?,
    val channeType:String?

)
