/*
 * Converts the JSON response of ResetPasswordDeepLinkMutation to and from its Data model. The
 * model holds one nullable boolean, resetPassword. Because the value is a scalar, it is read and
 * written by NullableBooleanAdapter with no nested object adapter.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ResetPasswordDeepLinkMutation

object ResetPasswordDeepLinkMutation_ResponseAdapter {
  object Data : Adapter<ResetPasswordDeepLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "resetPassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordDeepLinkMutation.Data {
      var _resetPassword: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so resetPassword may end up null.
          0 -> _resetPassword = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If resetPassword is missing from the JSON, the result holds null, since nothing here
      // requires the field.
      return ResetPasswordDeepLinkMutation.Data(
        resetPassword = _resetPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordDeepLinkMutation.Data) {
      writer.name("resetPassword")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }
}
