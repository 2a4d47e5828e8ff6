/*
 * Pairs price and reward strings with numeric values and two flags; every field is mutable.
 */
package com.cymero.my.modals.checkout

data class SuggestionLoyaltyData(
    var price: String? = "",
    var rewards: String? = "",
    var priceValue: Double = 0.0,
    var rewardValue: Double = 0.0,
    var isSuggestionAllDisable: Boolean = false,
    var isVoucherApplied: Boolean = false
)
