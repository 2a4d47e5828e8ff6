/*
 * One feedback subject entry, with numeric id, uuid and channel.
 */
package com.cymero.my.modals

data class Feedback(
    val id: Int,
    val uuid: String,
    val subject: String,
    val channel: String
)
