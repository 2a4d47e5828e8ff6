/*
 * Converts the JSON response of MigrationAddEmailMutation to and from its model. The JSON has the
 * same shape as the login-with-OTP response: a top-level loginOTP key holding a nullable object
 * whose status and message are both nullable. Data passes that object to the LoginOTP adapter
 * nested here. These LoginOTP types belong to MigrationAddEmailMutation, so the two operations use
 * separate model types for the same JSON.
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
import com.cymero.my.MigrationAddEmailMutation

public object MigrationAddEmailMutation_ResponseAdapter {
  public object Data : Adapter<MigrationAddEmailMutation.Data> {
    /**
     * Index 0 of this single-entry list drives the only branch in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("loginOTP")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationAddEmailMutation.Data {
      var _loginOTP: MigrationAddEmailMutation.LoginOTP? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null produce a null loginOTP instead of an error.
          0 -> _loginOTP = LoginOTP.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MigrationAddEmailMutation.Data(
        loginOTP = _loginOTP
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationAddEmailMutation.Data,
    ) {
      writer.name("loginOTP")
      LoginOTP.obj().nullable().toJson(writer, customScalarAdapters,
          value.loginOTP)
    }
  }

  public object LoginOTP : Adapter<MigrationAddEmailMutation.LoginOTP> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "message")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MigrationAddEmailMutation.LoginOTP {
      var _status: Boolean? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is index 0 and message is index 1, in line with RESPONSE_NAMES above.
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent fields stay null instead of causing a failure, since both properties are nullable.
      return MigrationAddEmailMutation.LoginOTP(
        status = _status,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationAddEmailMutation.LoginOTP,
    ) {
      // toJson always writes both names and emits null for missing values through the nullable
      // adapters.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
