/*
 * Wraps a page of Feedback entries with paging fields and next and last URLs.
 */
package com.cymero.my.modals

/**
 * Offset and limit are Byte, so they hold only -128 to 127.
 */
data class FeedbackFormResponse(
    val status: Short,
    val data: List<Feedback>,
    val resource: String,
    val offset: Byte,
    val limit: Byte,
    val total_count: Short,
    val next_url: String,
    val last_url: String,
    val session_id: String
)
