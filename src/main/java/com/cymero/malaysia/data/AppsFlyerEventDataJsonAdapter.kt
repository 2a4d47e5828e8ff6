/*
 * Reads and writes AppsFlyerEventData as a JSON object with the keys eventType and eventValues,
 * and hands each value to a Moshi adapter built once in the constructor. Reading collects both
 * fields into locals and skips unknown keys. The object is built only after the whole JSON object
 * has been read, so a missing or null field fails with a JsonDataException that carries the reader
 * path.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppsFlyerEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppsFlyerEventData>() {
    /**
     * The order here drives the when branches in fromJson: 0 is eventType, 1 is eventValues, and
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventValues")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "eventType")

    /**
     * The values are typed Any, so Moshi decodes them as plain JSON types; numbers, for example,
     * come back as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "eventValues")

    override fun toString(): String = "GeneratedJsonAdapter(AppsFlyerEventData)"


    override fun fromJson(reader: JsonReader): AppsFlyerEventData {
        var eventType: String? = null
        var eventValues: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> eventType = nullableStringAdapter?.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'eventType' was null at " + reader.path)
                1 -> eventValues = nullableAnyAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'eventValues' was null at " + reader.path)
            }
        }

        reader.endObject()

        // Example: {"eventType":"x","extra":1} skips extra and leaves eventValues null, so the
        // missing-property error is thrown here.
        return AppsFlyerEventData(
                eventType = eventType ?: throw JsonDataException("Required property 'eventType' missing at " + reader.path),
                eventValues = eventValues ?: throw JsonDataException("Required property 'eventValues' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppsFlyerEventData?) {
        // Null is rejected rather than written as JSON null; callers that need null output must
        // use nullSafe() on this adapter.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        nullableStringAdapter?.toJson(writer, value_.eventType)
        writer.name("eventValues")
        nullableAnyAdapter?.toJson(writer, value_.eventValues)
        writer.endObject()
    }
}
