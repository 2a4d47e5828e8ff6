/*
 * Holds extra totals data decoded by Gson, with each SerializedName mapping a snake_case JSON key
 * to its property.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave a non-null property holding null.
 */
data class TotalsExtensionAttributes(
    @SerializedName("coupon_codes")
    val couponCodes: List<String>,
    @SerializedName("reward_points_balance")
    val rewardPointsBalance: Int,
    @SerializedName("reward_currency_amount")
    val rewardCurrencyAmount: Double,
    @SerializedName("base_reward_currency_amount")
    val baseRewardCurrencyAmount: Double,
    @SerializedName("amasty_rewards_highlight")
    val amastyRewardsHighlight: AmastyRewardsHighlight,
    @SerializedName("applied_cashvouchers")
    val appliedCashVouchers: AppliedCashVouchers,
    @SerializedName("custom_tax")
    val customTax: CustomTax,
    @SerializedName("adjustment_amount")
    val adjustmentAmount: AdjustmentAmount
)
