/*
 * Wraps a message, a timestamp and a list of product entries.
 */
package com.cymero.my.modals.adobe

data class PwpResponse(
    val message: String? = "",
    val products: List<PwpProduct>? = listOf(),
    val timestamp: Long? = 0L
)
