/*
 * Describes one product entry that Gson maps from JSON, bundling an Image, nested Prices with
 * minimum and maximum pairs, and optional Attributes; text, number and flag fields fall back to
 * empty or zero values.
 */
package com.cymero.my.modals.sensi

import com.cymero.my.modals.Attributes
import com.cymero.my.modals.Image
import com.google.gson.annotations.SerializedName

data class ProductsItem(
    @SerializedName("image")
    val image: Image,
    @SerializedName("productId")
    val productId: Int = 0,
    @SerializedName("visibility")
    val visibility: String = "",
    @SerializedName("weight")
    val weight: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("queryType")
    val queryType: String = "",
    @SerializedName("score")
    val score: Double = 0.0,
    @SerializedName("addToCartAllowed")
    val addToCartAllowed: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("sku")
    val sku: String = "",
    @SerializedName("prices")
    val prices: Prices,
    @SerializedName("attributes")
    var attributes: Attributes? = Attributes()
)
