/*
 * Models one product as an immutable data class whose images, prices and attributes are nested
 * value types.
 */
package com.cymero.my.modals

/**
 * Every property has a default, so Product() needs no arguments; sku and name default to empty
 * strings, and other optional text defaults to null.
 */
data class Product(

    val rank: Int = 0,
    val score: Double? = 0.0,
    val sku: String? = "",
    val name: String? = "",
    val productId: Int = 0,
    val shortDescription: String? = null,
    val type: String? = null,
    val visibility: String? = null,
    val categories: List<String> = emptyList(),
    val weight: Int = 0,
    val weightType: String? = null,
    val currency: String? = null,
    val image: Image = Image(),
    val smallImage: Image = Image(),
    val thumbnailImage: Image = Image(),
    val swatchImage: Image = Image(),
    val url: String? = null,
    val prices: List<Price> = emptyList(),
    val queryType: String? = null,
    val addToCartAllowed: Boolean = false,
    val attributes: Attributes = Attributes()
)
