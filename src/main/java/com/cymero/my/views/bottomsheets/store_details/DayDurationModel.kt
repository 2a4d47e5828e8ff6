/*
 * One row of the opening hours list: a day label and its time range text.
 */
package com.cymero.my.views.bottomsheets.store_details

data class DayDurationModel(
    val day: String,
    val duration: String
)
