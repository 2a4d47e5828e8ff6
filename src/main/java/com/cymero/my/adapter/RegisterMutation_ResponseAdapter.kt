/*
 * Maps the JSON reply of RegisterMutation to its model objects and back: Data reads
 * createAccountOTP through CreateAccountOTP, which reads a message string and a status flag, and
 * each toJson writes the same names in RESPONSE_NAMES order.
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
import com.cymero.my.RegisterMutation

object RegisterMutation_ResponseAdapter {
  object Data : Adapter<RegisterMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterMutation.Data {
      // Null if createAccountOTP is absent or is JSON null.
      var _createAccountOTP: RegisterMutation.CreateAccountOTP? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, and obj() reads the surrounding object brackets
          // so that CreateAccountOTP.fromJson sees only its keys.
          0 -> _createAccountOTP = CreateAccountOTP.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RegisterMutation.Data(_createAccountOTP)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterMutation.Data
    ) {
      writer.name("createAccountOTP")
      CreateAccountOTP.obj().nullable().toJson(writer, customScalarAdapters, value.createAccountOTP)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "createAccountOTP"
    )
  }

  object CreateAccountOTP : Adapter<RegisterMutation.CreateAccountOTP> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterMutation.CreateAccountOTP {
      // Both fields start as null and stay null when their key is absent.
      var _message: String? = null
      var _status: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 is status, the second entry in RESPONSE_NAMES; any other result ends the loop.
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Positional arguments: message first, then status.
      return RegisterMutation.CreateAccountOTP(_message, _status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterMutation.CreateAccountOTP
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "status"
    )
  }
}
