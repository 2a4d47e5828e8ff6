/*
 * Events are copied into per-table lists kept in insertion order. Clicks go to the default table,
 * views to a fixed table and form submits to the table given. Adding and sending share the
 * object's lock, and sending logs every event with its database and table before clearing
 * everything.
 */
package com.cymero.my.utills

import android.content.Context
import timber.log.Timber

/**
 * Collects the app's analytics events (clicks, page views, form submits) into a buffer per table
 * of [TreasureConstants.TREASURE_DEFAULT_DATABASE]; [uploadAllBufferedEvents] sends and empties it.
 * No analytics service is reachable here, so sending writes each event to the log.
 */
object TreasureDataLogger {

    private const val VIEW_TABLE = "kfc_bronze_views"

    private val buffer = LinkedHashMap<String, MutableList<Map<String, Any>>>()

    fun logClickEvent(context: Context, event: Map<String, Any>) =
        add(TreasureConstants.TREASURE_DEFAULT_TABLE, event)

    fun logViewEvent(context: Context, event: Map<String, Any>) = add(VIEW_TABLE, event)

    fun logFormSubmitEvent(context: Context, event: Map<String, Any>, table: String) = add(table, event)

    @Synchronized
    private fun add(table: String, event: Map<String, Any>) {
        // A HashMap copy is kept, so later changes to the caller's map don't reach the buffer.
        buffer.getOrPut(table) { mutableListOf() }.add(HashMap(event))
    }

    @Synchronized
    fun uploadAllBufferedEvents() {
        buffer.forEach { (table, events) ->
            events.forEach { Timber.tag("TreasureData").d("%s.%s %s", TreasureConstants.TREASURE_DEFAULT_DATABASE, table, it) }
        }
        buffer.clear()
    }
}
