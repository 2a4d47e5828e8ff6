/*
 * Maps the createCustomerAccount mutation response between JSON and
 * CreateCustomerAccountMutation.Data. Data handles the outer field and passes the nested object to
 * CreateCustomerAccount through obj().nullable(), which wraps it in object braces and lets a JSON
 * null through as null. The nested reader collects token, status, message and
 * is_referral_registration into nullable locals. It builds the result only after the loop has
 * consumed the object.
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
import com.cymero.my.CreateCustomerAccountMutation

object CreateCustomerAccountMutation_ResponseAdapter {
  object Data : Adapter<CreateCustomerAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createCustomerAccount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountMutation.Data {
      var _createCustomerAccount: CreateCustomerAccountMutation.CreateCustomerAccount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null createCustomerAccount in the response produces a Data whose field is null; it
          // does not raise an error.
          0 -> _createCustomerAccount =
              CreateCustomerAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountMutation.Data(
        createCustomerAccount = _createCustomerAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountMutation.Data,
    ) {
      writer.name("createCustomerAccount")
      CreateCustomerAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCustomerAccount)
    }
  }

  object CreateCustomerAccount : Adapter<CreateCustomerAccountMutation.CreateCustomerAccount> {
    /**
     * Positions 0 to 3 are the indexes the when in fromJson switches on. To add a field, append
     * its name here and add a matching branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "status",
      "message",
      "is_referral_registration",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountMutation.CreateCustomerAccount {
      var _token: String? = null
      var _status: Boolean? = null
      var _message: String? = null
      var _is_referral_registration: Boolean? = null
      // Example: {"token": "t", "is_referral_registration": false} makes selectName return 0 and
      // then 3. The result has token "t" and the flag false, while status and message stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_referral_registration =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountMutation.CreateCustomerAccount(
        token = _token,
        status = _status,
        message = _message,
        is_referral_registration = _is_referral_registration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountMutation.CreateCustomerAccount,
    ) {
      // Fields are written in RESPONSE_NAMES order, and all four are always emitted, null values
      // included, so a round trip through fromJson keeps every key.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("is_referral_registration")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_referral_registration)
    }
  }
}
