/*
 * Gson model for one search filter: a field name, condition type and value, all strings.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class FiltersItem (
    @SerializedName("field")
    val field: String = "",
    @SerializedName("condition_type")
    val conditionType: String = "",
    @SerializedName("value")
    val value: String = ""
)
