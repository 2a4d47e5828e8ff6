/*
 * Holds a voucher's name, description and three flags, all mutable with non-null defaults.
 */
package com.cymero.my.modals.checkout

data class VoucherModel(
    var name: String = "",
    var description: String = "",
    var isCheckSelected: Boolean = false,
    var isLoyaltyPoint: Boolean = false,
    var isDisabledLoyalty: Boolean = false
)
