/*
 * Converts the JSON response of LoginWithOTPMutation to and from its Kotlin model. Data reads or
 * writes the single loginOTP field and hands the nested object to the LoginOTP adapter, which
 * reads the status and message scalars. Reading accepts the fields in any order and leaves absent
 * ones null. Writing always emits every field, in a fixed order.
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
import com.cymero.my.LoginWithOTPMutation

public object LoginWithOTPMutation_ResponseAdapter {
  public object Data : Adapter<LoginWithOTPMutation.Data> {
    /**
     * The position in this list is the index that selectName returns, so entry 0 must stay paired
     * with the 0 branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("loginOTP")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithOTPMutation.Data {
      var _loginOTP: LoginWithOTPMutation.LoginOTP? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets LoginOTP read within its own nested JSON object, and nullable() turns a
          // JSON null into a null loginOTP instead of a failure.
          0 -> _loginOTP = LoginOTP.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LoginWithOTPMutation.Data(
        loginOTP = _loginOTP
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginWithOTPMutation.Data,
    ) {
      writer.name("loginOTP")
      LoginOTP.obj().nullable().toJson(writer, customScalarAdapters,
          value.loginOTP)
    }
  }

  public object LoginOTP : Adapter<LoginWithOTPMutation.LoginOTP> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "message")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): LoginWithOTPMutation.LoginOTP {
      var _status: Boolean? = null
      var _message: String? = null
      // If a key appears twice, the later value overwrites the earlier one; a key that never
      // appears leaves its variable null in the result.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginWithOTPMutation.LoginOTP(
        status = _status,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginWithOTPMutation.LoginOTP,
    ) {
      // The fields are written as status then message, whatever order they arrived in when read.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
