/*
 * Converts the JSON response of MigrateupdateNumberOTPVerifyQuery to and from its model. Data
 * reads the nullable updateNumberOTPVerify object and passes its contents to
 * UpdateNumberOTPVerify, which reads a message string and a status Boolean, both nullable. Any
 * field may be missing or null without failing the parse, so callers must handle null at each
 * level.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.MigrateupdateNumberOTPVerifyQuery

public object MigrateupdateNumberOTPVerifyQuery_ResponseAdapter {
  public object Data : Adapter<MigrateupdateNumberOTPVerifyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateNumberOTPVerify")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrateupdateNumberOTPVerifyQuery.Data {
      var _updateNumberOTPVerify:
          MigrateupdateNumberOTPVerifyQuery.UpdateNumberOTPVerify? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null property, and obj() has UpdateNumberOTPVerify
          // read within the nested object.
          0 -> _updateNumberOTPVerify =
              UpdateNumberOTPVerify.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MigrateupdateNumberOTPVerifyQuery.Data(
        updateNumberOTPVerify = _updateNumberOTPVerify
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrateupdateNumberOTPVerifyQuery.Data,
    ) {
      writer.name("updateNumberOTPVerify")
      UpdateNumberOTPVerify.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateNumberOTPVerify)
    }
  }

  public object UpdateNumberOTPVerify : Adapter<MigrateupdateNumberOTPVerifyQuery.UpdateNumberOTPVerify> {
    /**
     * Here message is index 0 and status is index 1, the reverse of the LoginOTP adapters, so the
     * when branches below must follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "status")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MigrateupdateNumberOTPVerifyQuery.UpdateNumberOTPVerify {
      var _message: String? = null
      var _status: Boolean? = null
      // The loop stops at the first selectName result other than 0 or 1, and any field not seen by
      // then stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arguments may be null, so this construction cannot fail on a partial object.
      return MigrateupdateNumberOTPVerifyQuery.UpdateNumberOTPVerify(
        message = _message,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrateupdateNumberOTPVerifyQuery.UpdateNumberOTPVerify,
    ) {
      // Message is written first, matching the order of RESPONSE_NAMES, although reading does not
      // depend on that order.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
