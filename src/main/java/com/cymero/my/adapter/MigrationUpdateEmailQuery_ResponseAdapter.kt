/*
 * Converts the JSON result of MigrationUpdateEmailQuery to and from its Data and nested
 * LoginOTPVerify values. Data handles the single top-level field and passes the nested object to
 * LoginOTPVerify through obj().nullable(), which wraps that adapter for a JSON object and turns a
 * JSON null into a null field. Each fromJson reads names until selectName gives an index outside
 * its list, and each toJson writes every field in a fixed order.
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
import com.cymero.my.MigrationUpdateEmailQuery

public object MigrationUpdateEmailQuery_ResponseAdapter {
  public object Data : Adapter<MigrationUpdateEmailQuery.Data> {
    /**
     * selectName returns a position in this list, so each when branch number must match the name's
     * index here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("loginOTPVerify")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationUpdateEmailQuery.Data {
      // Stays null if the response has no such field, so a missing field and a JSON null give the
      // same Data.
      var loginOTPVerify: MigrationUpdateEmailQuery.LoginOTPVerify? = null
      while (true) {
        // Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loginOTPVerify = LoginOTPVerify.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return MigrationUpdateEmailQuery.Data(
        loginOTPVerify = loginOTPVerify
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationUpdateEmailQuery.Data,
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is up
      // to the caller.
      writer.name("loginOTPVerify")
      LoginOTPVerify.obj().nullable().toJson(writer, customScalarAdapters, value.loginOTPVerify)
    }
  }

  public object LoginOTPVerify : Adapter<MigrationUpdateEmailQuery.LoginOTPVerify> {
    /**
     * Branch 0 reads message, 1 reads status and 2 reads token, following this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "status", "token")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationUpdateEmailQuery.LoginOTPVerify {
      var message: String? = null
      var status: Boolean? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a name appears twice, the later value overwrites the earlier one.
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return MigrationUpdateEmailQuery.LoginOTPVerify(
        message = message,
        status = status,
        token = token
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationUpdateEmailQuery.LoginOTPVerify,
    ) {
      // Fields go out in RESPONSE_NAMES order, and a null value is still written under its name.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
