/*
 * Gson model for one filter group holding a nullable list of FiltersItem.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class FilterGroupsItem (
    @SerializedName("filters")
    val filters: List<FiltersItem?>?)
