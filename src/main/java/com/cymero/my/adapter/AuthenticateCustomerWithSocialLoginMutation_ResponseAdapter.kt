/*
 * Converts the social-login mutation's JSON response to and from Kotlin objects. Data reads the
 * one top-level key and passes its object to the AuthenticateCustomerWithSocialLogin adapter,
 * which fills four nullable fields. toJson follows the same path in reverse. Neither adapter keeps
 * state between calls, and a JSON key that is not listed in a RESPONSE_NAMES list never reaches
 * any field.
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
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation

public object AuthenticateCustomerWithSocialLoginMutation_ResponseAdapter {
  public object Data : Adapter<AuthenticateCustomerWithSocialLoginMutation.Data> {
    /**
     * A key's position in this list is the number that selectName returns for it, so the list must
     * line up with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authenticateCustomerWithSocialLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthenticateCustomerWithSocialLoginMutation.Data {
      // Stays null if the response lacks the key or holds JSON null, so a missing result produces
      // an empty Data rather than an exception.
      var _authenticateCustomerWithSocialLogin:
          AuthenticateCustomerWithSocialLoginMutation.AuthenticateCustomerWithSocialLogin? = null
      // Loops until selectName returns anything other than 0. If the key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object and nullable() accepts JSON null, so the
          // nested adapter only reads the inner keys.
          0 -> _authenticateCustomerWithSocialLogin =
              AuthenticateCustomerWithSocialLogin.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateCustomerWithSocialLoginMutation.Data(
        authenticateCustomerWithSocialLogin = _authenticateCustomerWithSocialLogin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateCustomerWithSocialLoginMutation.Data,
    ) {
      // The key is written even when the value is null, so the output always contains it.
      writer.name("authenticateCustomerWithSocialLogin")
          .apply {
            AuthenticateCustomerWithSocialLogin.obj().nullable().toJson(writer, customScalarAdapters,
                value.authenticateCustomerWithSocialLogin)
          }
    }
  }

  public object AuthenticateCustomerWithSocialLogin :
      Adapter<AuthenticateCustomerWithSocialLoginMutation.AuthenticateCustomerWithSocialLogin> {
    /**
     * This order sets the indices 0 to 3 used below; for example, the key "status" yields 2 and is
     * read as a Boolean.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "message", "status", "status_code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthenticateCustomerWithSocialLoginMutation.AuthenticateCustomerWithSocialLogin {
      // All four start as null, so any key missing from the object leaves that field null in the
      // result.
      var _token: String? = null
      var _message: String? = null
      var _status: Boolean? = null
      var _status_code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateCustomerWithSocialLoginMutation.AuthenticateCustomerWithSocialLogin(
            _token,
            _message,
            _status,
            _status_code
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthenticateCustomerWithSocialLoginMutation.AuthenticateCustomerWithSocialLogin,
    ) {
      // Writes all four keys in a fixed order, using JSON null for absent values. fromJson matches
      // keys by name, so it does not depend on this order.
      writer.name("token")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
          }
      writer.name("message")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
      writer.name("status")
          .apply {
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
          }
      writer.name("status_code")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_code)
          }
    }
  }
}
