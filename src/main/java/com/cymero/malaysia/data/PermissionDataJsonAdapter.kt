/*
 * Reads and writes PermissionData as a JSON object that holds one array under permissionDataInfo.
 * The array goes through a Moshi List adapter, which decodes each element with the adapter Moshi
 * resolves for PermissionDataInfo, so errors in an element come from that adapter. Other keys are
 * skipped, and a null or missing array throws JsonDataException.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PermissionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("permissionDataInfo")

    /**
     * Built from MutableList so that Moshi's collection adapter handles it; the value is typed as
     * a read-only List.
     */
    private val nullableListOfPermissionDataInfoAdapter:
            JsonAdapter<List<PermissionDataInfo>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PermissionDataInfo::class.java),
            emptySet(), "permissionDataInfo")

    override fun fromJson(reader: JsonReader): PermissionData {
        var permissionDataInfo: List<PermissionDataInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null array fails here, while an empty array [] is accepted and yields an
                // empty list.
                0 -> permissionDataInfo = nullableListOfPermissionDataInfoAdapter.fromJson(reader)?:
                throw JsonDataException("Non-null value 'permissionDataInfo' was null at " + reader.path)
            }
        }

        reader.endObject()

        // Example: {"other":1} skips the unknown key and leaves the list null, so the
        // missing-property error is thrown.
        return PermissionData(
                permissionDataInfo = permissionDataInfo ?:
                throw JsonDataException("Required property 'permissionDataInfo' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionData?) {
        // Null throws; wrap the adapter in nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionDataInfo")
        nullableListOfPermissionDataInfoAdapter.toJson(writer, value_.permissionDataInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PermissionData)"
}
