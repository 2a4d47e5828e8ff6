/*
 * Converts PaymentTicket to and from a JSON object whose only recognized key is TicketData. That
 * value goes to whatever Moshi adapter the supplied Moshi instance resolves for JSONObject.
 * Unrecognized keys are skipped, and an absent or null TicketData raises JsonDataException once
 * the object has been fully read.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class PaymentTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTicket>() {
    /**
     * With a single option, selectName yields 0 for TicketData and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TicketData")

    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
        emptySet(), "TicketData")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTicket)"


    override fun fromJson(reader: JsonReader): PaymentTicket {
        var TicketData: JSONObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> TicketData = nullableJSONObjectAdapter?.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'TicketData' was null at " + reader.path)
            }
        }

        reader.endObject()

        // Example: for {}, branch 0 never runs, so TicketData stays null and the missing-property
        // error is thrown.
        return PaymentTicket(
            TicketData = TicketData ?: throw JsonDataException("Required property 'TicketData' missing at " +
                reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTicket?) {
        // A null ticket throws NullPointerException; wrap the adapter with nullSafe() to allow
        // null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TicketData")
        nullableJSONObjectAdapter?.toJson(writer, value_.TicketData)
        writer.endObject()
    }
}
