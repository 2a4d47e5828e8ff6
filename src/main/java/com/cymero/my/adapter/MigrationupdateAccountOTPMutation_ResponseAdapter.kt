/*
 * Converts the JSON result of MigrationupdateAccountOTPMutation to and from its Data and nested
 * UpdateAccountOTP values. Data reads and writes the one top-level field and hands the nested
 * object to UpdateAccountOTP through obj().nullable(), so a JSON null there gives a null field.
 * Reading ends at the first selectName result that matches no when branch. Writing emits each
 * field in list order, with null fields still written.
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
import com.cymero.my.MigrationupdateAccountOTPMutation

public object MigrationupdateAccountOTPMutation_ResponseAdapter {
  public object Data : Adapter<MigrationupdateAccountOTPMutation.Data> {
    /**
     * Index 0 from selectName stands for this single name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateAccountOTP")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationupdateAccountOTPMutation.Data {
      // Left null when the response has no such field.
      var updateAccountOTP: MigrationupdateAccountOTPMutation.UpdateAccountOTP? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here is kept as null and is not read as an object.
          0 -> updateAccountOTP = UpdateAccountOTP.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return MigrationupdateAccountOTPMutation.Data(
        updateAccountOTP = updateAccountOTP
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationupdateAccountOTPMutation.Data,
    ) {
      writer.name("updateAccountOTP")
      UpdateAccountOTP.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccountOTP)
    }
  }

  public object UpdateAccountOTP : Adapter<MigrationupdateAccountOTPMutation.UpdateAccountOTP> {
    /**
     * The when branches below use these positions, 0 for message and 1 for status, so the list and
     * the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationupdateAccountOTPMutation.UpdateAccountOTP {
      var message: String? = null
      var status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // status is read as a nullable Boolean here, while ProductAvailabilityQuery reads its
          // status as a String.
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return MigrationupdateAccountOTPMutation.UpdateAccountOTP(
        message = message,
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationupdateAccountOTPMutation.UpdateAccountOTP,
    ) {
      // Mirrors fromJson: message, then status, each written even when null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
