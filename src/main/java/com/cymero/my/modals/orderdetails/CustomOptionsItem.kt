/*
 * Carries one custom option's id and value, both read from JSON as strings.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class CustomOptionsItem(

    @field:SerializedName("option_value")
    val optionValue: String = "",

    @field:SerializedName("option_id")
    val optionId: String = ""
)
