/*
 * Carries an event type name plus a map of event values.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppsFlyerEventData(
    var eventType: String,
    var eventValues: Map<String, Any>
)
