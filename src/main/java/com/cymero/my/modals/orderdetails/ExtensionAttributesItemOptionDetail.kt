/*
 * Gson model for one item option: its plunumber, menu type, optional redeem points and a list of
 * option detail strings.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class ExtensionAttributesItemOptionDetail (

    @SerializedName("plunumber")
    val plunumber: String = "",
    @SerializedName("menu_type")
    val menuType: String = "",
    @SerializedName("redeem_points")
    val redeemPoints: Int?=null,
    @SerializedName("item_option_detail")
    val itemOptionDetail: List<String?>?
)
