/*
 * Wraps the all_vouchers JSON array, whose elements Gson reads as untyped values.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class AppliedCashVouchers(
    @SerializedName("all_vouchers")
    val allVouchers: List<Any>
)
