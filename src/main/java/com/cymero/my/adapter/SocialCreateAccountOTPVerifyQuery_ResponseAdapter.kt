/*
 * Reads and writes the response of SocialCreateAccountOTPVerifyQuery, a query rather than a
 * mutation, with the same shape as the OTP creation response. Data reads one nullable
 * socialCreateAccountOTPVerify field and passes it to the nested adapter through obj() and
 * nullable(). The nested adapter reads an optional message string and status boolean. Neither
 * level uses !!, so every field may be absent without an exception here.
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
import com.cymero.my.SocialCreateAccountOTPVerifyQuery

object SocialCreateAccountOTPVerifyQuery_ResponseAdapter {
  object Data : Adapter<SocialCreateAccountOTPVerifyQuery.Data> {
    /**
     * Only one name is listed, so selectName can match index 0 alone; any other result ends the
     * loop in fromJson.
     */
    val RESPONSE_NAMES = listOf("socialCreateAccountOTPVerify")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialCreateAccountOTPVerifyQuery.Data {
      var socialCreateAccountOTPVerify:
          SocialCreateAccountOTPVerifyQuery.SocialCreateAccountOTPVerify? = null
      // The loop stops at the first selectName result other than 0; with no matching field, Data
      // is built with a null socialCreateAccountOTPVerify.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> socialCreateAccountOTPVerify =
              SocialCreateAccountOTPVerifyQuery_ResponseAdapter.SocialCreateAccountOTPVerify.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialCreateAccountOTPVerifyQuery.Data(
        socialCreateAccountOTPVerify = socialCreateAccountOTPVerify
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialCreateAccountOTPVerifyQuery.Data
    ) {
      writer.name("socialCreateAccountOTPVerify")
      // When the value is null, nullable() writes JSON null; otherwise obj() surrounds the nested
      // message and status with an object.
      SocialCreateAccountOTPVerifyQuery_ResponseAdapter.SocialCreateAccountOTPVerify.obj().nullable().toJson(writer,
          customScalarAdapters, value.socialCreateAccountOTPVerify)
    }
  }

  object SocialCreateAccountOTPVerify : Adapter<SocialCreateAccountOTPVerifyQuery.SocialCreateAccountOTPVerify> {
    /**
     * Index 0 is message and 1 is status in the when below, so this order ties each name to its
     * variable.
     */
    val RESPONSE_NAMES = listOf("message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialCreateAccountOTPVerifyQuery.SocialCreateAccountOTPVerify {
      var message: String? = null
      var status: Boolean? = null
      // For example, {"status":true,"message":null} sets status to true on the first pass and
      // leaves message null on the second, since the names are matched wherever they appear.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Values are passed through as read, with no check on status, so a caller must handle null
      // as well as true and false.
      return SocialCreateAccountOTPVerifyQuery.SocialCreateAccountOTPVerify(
        message = message,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialCreateAccountOTPVerifyQuery.SocialCreateAccountOTPVerify
    ) {
      // toJson writes message then status in that fixed order, whatever order fromJson saw, and
      // uses null for missing values.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
