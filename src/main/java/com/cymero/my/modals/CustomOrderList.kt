/*
 * Holds one order entry with every field as a nullable String, so coordinates, totals and dates
 * all arrive as text or null.
 */
package com.cymero.my.modals

data class CustomOrderList(
    val increment_id: String?,
    val customer_name: String?,
    val grand_total: String?,
    val created_at: String?,
    val shipping_method: String?,
    val status: String?,
    val mobilenumber: String?,
    val order_date: String?,
    val storeCmgId: String?,
    val latitude: String?,
    val longitude: String?,
    val channel: String?,
    val delivery_date: String?,
    val delivery_time: String?,
    val collection_method: String?
)
