/*
 * Converts the JSON response of ResetPasswordMutation to and from its Data model. The model holds
 * one nullable boolean, requestPasswordResetEmail. NullableBooleanAdapter handles both reading and
 * writing, so a JSON null and a missing field both end up as null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ResetPasswordMutation

object ResetPasswordMutation_ResponseAdapter {
  object Data : Adapter<ResetPasswordMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "requestPasswordResetEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
      var _requestPasswordResetEmail: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 only for requestPasswordResetEmail. Any other result leaves the
          // loop.
          0 -> _requestPasswordResetEmail = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ResetPasswordMutation.Data(
        requestPasswordResetEmail = _requestPasswordResetEmail
      )
    }

    /**
     * The name is always written, and a null value is emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
      writer.name("requestPasswordResetEmail")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestPasswordResetEmail)
    }
  }
}
