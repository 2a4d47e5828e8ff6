/*
 * Product record with read-only fields, including a list of Price entries and an add-to-cart flag.
 */
package com.cymero.my.modals

data class SensiProducts(
    val sku: String,
    val name: String,
    val productId: Int,
    val currency: String,
    val image: Image,
    val url: String,
    val prices: List<Price>,
    val addToCartAllowed: Boolean,
    val attributes: Attributes
)
