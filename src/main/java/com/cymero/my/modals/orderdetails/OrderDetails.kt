/*
 * Gson model for an order search response: total count, nullable item list and its SearchCriteria.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class OrderDetails (

    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("items")
    val items: List<ItemsItem?>?,
    @SerializedName("search_criteria")
    val searchCriteria: SearchCriteria
)
