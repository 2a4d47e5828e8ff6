/*
 * Top-level response that wraps Data with a status and a message. It has no SerializedName
 * annotations, so Gson expects JSON keys that match the field names.
 */
package com.cymero.my.modals.response

data class StoreInfoETAResponse(
    val data: Data,
    val message: String,
    val status: String
)
