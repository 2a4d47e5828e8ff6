/*
 * Six string fields; only location is optional and defaults to null.
 */
package com.cymero.my.modals.shipping

data class RequestHeaderData(
    val device: String,
    val channel: String,
    val deliveryDateTime: String,
    val customer: String,
    val store: String,
    val location: String? = null,
)
