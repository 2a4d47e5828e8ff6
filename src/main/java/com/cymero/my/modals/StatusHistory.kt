/*
 * Status history entry with snake_case fields; comment accepts any value, and the notification and
 * visibility flags are Ints.
 */
package com.cymero.my.modals

data class StatusHistory(
    val comment: Any,
    val created_at: String,
    val entity_id: Int,
    val entity_name: String,
    val is_customer_notified: Int,
    val is_visible_on_front: Int,
    val parent_id: Int,
    val status: String
)
