/*
 * Maps PermissionDataInfo to and from a JSON object with the keys permissionType, requestCode and
 * reason. Both string fields share one String adapter, and requestCode uses Moshi's adapter for
 * the primitive int type. fromJson gathers the three values into nullable locals, ignores other
 * keys, and throws JsonDataException when any value is null or absent. toJson writes all three in
 * a fixed order.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionDataInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionDataInfo>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permissionType", "requestCode", "reason")

    /**
     * Serves both permissionType and reason.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "permissionType")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "requestCode")

    override fun toString(): String = "GeneratedJsonAdapter(PermissionDataInfo)"


    override fun fromJson(reader: JsonReader): PermissionDataInfo {
        var permissionType: String? = null
        var requestCode: Int? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> permissionType = nullableStringAdapter?.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'permissionType' was null at " + reader.path)
                // The also block stores the int only when one was read, and the surrounding null
                // check then raises the non-null error, so requestCode is either set or parsing
                // stops.
                1 -> if (nullableIntAdapter?.fromJson(reader).also { if(it != null){requestCode = it}
                } == null) {
                    throw JsonDataException("Non-null value 'requestCode' was null at " + reader.path)
                }

                2 -> reason = nullableStringAdapter?.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'reason' was null at " + reader.path)
            }
        }

        reader.endObject()

        // Example: {"permissionType":"CAMERA","reason":"scan"} leaves requestCode null, so
        // construction throws the 'requestCode' missing error with the reader path.
        return PermissionDataInfo(
            permissionType = permissionType ?:
            throw JsonDataException("Required property 'permissionType' missing at " + reader.path),
            requestCode = requestCode ?:
            throw JsonDataException("Required property 'requestCode' missing at " + reader.path),
            reason = reason ?: throw JsonDataException("Required property 'reason' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionDataInfo?) {
        // Null input throws instead of writing JSON null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionType")
        nullableStringAdapter?.toJson(writer, value_.permissionType)
        writer.name("requestCode")
        nullableIntAdapter?.toJson(writer, value_.requestCode)
        writer.name("reason")
        nullableStringAdapter?.toJson(writer, value_.reason)
        writer.endObject()
    }
}
