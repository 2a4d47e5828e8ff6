/*
 * Reads and writes the response of SocialCreateAccountOTPMutation. Data holds one nullable
 * socialCreateAccountOTP object, parsed by the nested SocialCreateAccountOTP adapter through obj()
 * and nullable(). That nested adapter carries an optional message and status. Both inner fields
 * use nullable adapters, so a missing or null value stays null instead of failing the parse.
 * Writing mirrors reading field for field.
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
import com.cymero.my.SocialCreateAccountOTPMutation

object SocialCreateAccountOTPMutation_ResponseAdapter {
  object Data : Adapter<SocialCreateAccountOTPMutation.Data> {
    val RESPONSE_NAMES = listOf("socialCreateAccountOTP")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialCreateAccountOTPMutation.Data {
      var socialCreateAccountOTP: SocialCreateAccountOTPMutation.SocialCreateAccountOTP? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> socialCreateAccountOTP =
              SocialCreateAccountOTPMutation_ResponseAdapter.SocialCreateAccountOTP.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialCreateAccountOTPMutation.Data(
        socialCreateAccountOTP = socialCreateAccountOTP
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialCreateAccountOTPMutation.Data
    ) {
      writer.name("socialCreateAccountOTP")
      SocialCreateAccountOTPMutation_ResponseAdapter.SocialCreateAccountOTP.obj().nullable().toJson(
          writer, customScalarAdapters, value.socialCreateAccountOTP)
    }
  }

  object SocialCreateAccountOTP : Adapter<SocialCreateAccountOTPMutation.SocialCreateAccountOTP> {
    /**
     * selectName returns 0 for message and 1 for status, which are the indices the when branches
     * below test; reordering this list would swap the fields.
     */
    val RESPONSE_NAMES = listOf("message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialCreateAccountOTPMutation.SocialCreateAccountOTP {
      var message: String? = null
      var status: Boolean? = null
      // Matching is by name, so the JSON may list message and status in either order; if a name
      // appears twice, the later value overwrites the earlier.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"message":"sent"} yields message "sent" and status null, because status was
      // never assigned.
      return SocialCreateAccountOTPMutation.SocialCreateAccountOTP(
        message = message,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialCreateAccountOTPMutation.SocialCreateAccountOTP
    ) {
      // Both names are always written, with JSON null for a null value, so parsing and then
      // writing turns an absent field into an explicit null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
