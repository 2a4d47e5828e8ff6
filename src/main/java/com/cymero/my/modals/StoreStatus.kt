/*
 * Store status with a remark and a reason; all three strings are nullable.
 */
package com.cymero.my.modals

data class StoreStatus(
    val StoreStatus: String?,
    val OpenRemark: String?,
    val Reason: String?
)
