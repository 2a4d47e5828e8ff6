/*
 * Holds a store's expected pickup and delivery times as nullable strings.
 */
package com.cymero.my.modals

data class FpStoreStatus(
        val ExpectedPickUpTime: String?,
        val ExpectedDeliveryTime: String?
)
