/*
 * Holds one order summary for the home page: order id, customer, total, status, dates, channel,
 * store and coordinates.
 */
package com.cymero.my.modals

/**
 * Every field is a nullable string, including the total and coordinates, so callers must
 * null-check and parse them before doing arithmetic.
 */
data class HomePageOrderModal(
        val increment_id : String?,
        val customer_name : String?,
        val grand_total : String?,
        val created_at : String?,
        val shipping_method : String?,
        val status: String?,
        val mobilenumber: String?,
        val order_date: String?,
        val storeCmgId :String ?,
        val latitude :String ?,
        val longitude :String ?,
        val channel : String ?,
        val delivery_date : String ?,
        val delivery_time : String?
)
