/*
 * Converts the JSON response of LogoutMutation to and from its model. Data handles the nullable
 * revokeCustomerToken object and passes its contents to RevokeCustomerToken, which handles a
 * single required result Boolean. The outer object may be null, but once it is present its result
 * must be present too.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.LogoutMutation

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("revokeCustomerToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var _revokeCustomerToken: LogoutMutation.RevokeCustomerToken? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields a null revokeCustomerToken, so the required-field check in
          // RevokeCustomerToken runs only when the object exists.
          0 -> _revokeCustomerToken = RevokeCustomerToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LogoutMutation.Data(
        revokeCustomerToken = _revokeCustomerToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data,
    ) {
      writer.name("revokeCustomerToken")
      RevokeCustomerToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.revokeCustomerToken)
    }
  }

  public object RevokeCustomerToken : Adapter<LogoutMutation.RevokeCustomerToken> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): LogoutMutation.RevokeCustomerToken {
      var _result: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null variant, so result is expected as an actual true or
          // false value.
          0 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no result key, _result is still null and the !! throws
      // NullPointerException, so a partial object aborts the whole parse.
      return LogoutMutation.RevokeCustomerToken(
        result = _result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.RevokeCustomerToken,
    ) {
      writer.name("result")
      // The non-null adapter matches the non-null result property, so a written value is always
      // true or false.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
