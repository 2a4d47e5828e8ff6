/*
 * Converts the JSON for the createAccountOTPVerify field to CreateAccountOtpVerifyQuery.Data and
 * back. Data reads the top-level field and hands the nested object to CreateAccountOTPVerify. That
 * call is wrapped with obj(), which opens and closes the object braces, and nullable(), which
 * turns a JSON null into a null field. Both readers fill locals inside a loop, so the order of
 * JSON fields does not matter and any field that is never seen stays null.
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
import com.cymero.my.CreateAccountOtpVerifyQuery

object CreateAccountOtpVerifyQuery_ResponseAdapter {
  object Data : Adapter<CreateAccountOtpVerifyQuery.Data> {
    /**
     * Each position in this list must match a branch of the when below, because selectName returns
     * an index into it; reordering the list without the branches would send values to the wrong
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createAccountOTPVerify",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAccountOtpVerifyQuery.Data {
      var _createAccountOTPVerify: CreateAccountOtpVerifyQuery.CreateAccountOTPVerify? = null
      while(true) {
        // Fields are matched by name, and any result other than a listed index ends the loop; if a
        // name repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createAccountOTPVerify =
              CreateAccountOTPVerify.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateAccountOtpVerifyQuery.Data(
        createAccountOTPVerify = _createAccountOTPVerify
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAccountOtpVerifyQuery.Data,
    ) {
      writer.name("createAccountOTPVerify")
      CreateAccountOTPVerify.obj().nullable().toJson(writer, customScalarAdapters,
          value.createAccountOTPVerify)
    }
  }

  object CreateAccountOTPVerify : Adapter<CreateAccountOtpVerifyQuery.CreateAccountOTPVerify> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAccountOtpVerifyQuery.CreateAccountOTPVerify {
      var _message: String? = null
      var _status: Boolean? = null
      while(true) {
        // Example: for {"status": true, "message": "ok"}, selectName returns 1 and then 0, giving
        // message "ok" and status true; if "message" is absent it stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAccountOtpVerifyQuery.CreateAccountOTPVerify(
        message = _message,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAccountOtpVerifyQuery.CreateAccountOTPVerify,
    ) {
      // There is no beginObject here because the obj() wrapper used by Data writes the surrounding
      // braces; each name must be written immediately before its value.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
