/*
 * Converts the saved-card notification query response between JSON and
 * GetSavedCardNotificationQuery objects. Data reads the savedCardNotification object through
 * SavedCardNotification, which reads the single nullable notification string; obj() on the nested
 * adapter supplies the object's braces, and nullable() lets the whole object be null. A missing
 * key leaves its property null, and toJson writes every key, using JSON null for absent values.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSavedCardNotificationQuery

object GetSavedCardNotificationQuery_ResponseAdapter {

    object Data : Adapter<GetSavedCardNotificationQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("savedCardNotification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedCardNotificationQuery.Data {
            var savedCardNotification: GetSavedCardNotificationQuery.SavedCardNotification? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null before SavedCardNotification is
                    // called; otherwise obj() opens the nested object for it to read.
                    0 -> savedCardNotification = SavedCardNotification.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedCardNotificationQuery.Data(
                savedCardNotification = savedCardNotification
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedCardNotificationQuery.Data) {
            writer.name("savedCardNotification")
            // Writes the key even when savedCardNotification is null, emitting an explicit JSON
            // null.
            SavedCardNotification.obj().nullable().toJson(writer, customScalarAdapters, value.savedCardNotification)
        }
    }

    object SavedCardNotification : Adapter<GetSavedCardNotificationQuery.SavedCardNotification> {
        val RESPONSE_NAMES: List<String> = listOf("notification")

        /**
         * Loops until selectName gives a result other than 0; if notification never appears, the
         * result holds null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedCardNotificationQuery.SavedCardNotification {
            var notification: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> notification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedCardNotificationQuery.SavedCardNotification(
                notification = notification
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedCardNotificationQuery.SavedCardNotification) {
            writer.name("notification")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notification)
        }
    }
}
