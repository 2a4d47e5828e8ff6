/*
 * Converts the JSON result of MigrationupdateCustomerAccountMutation to and from its Data and
 * nested UpdateCustomerAccount values. Data deals only with the updateCustomerAccount field and
 * delegates its object body to UpdateCustomerAccount by way of obj().nullable(). Each fromJson
 * loops over the names selectName matches against its RESPONSE_NAMES and stops at any other
 * result. Absent fields are left null, and toJson writes every field in the list's order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.MigrationupdateCustomerAccountMutation

public object MigrationupdateCustomerAccountMutation_ResponseAdapter {
  public object Data : Adapter<MigrationupdateCustomerAccountMutation.Data> {
    /**
     * Position 0 in this list is the only index the when branch accepts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateCustomerAccount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationupdateCustomerAccountMutation.Data {
      // Stays null unless the field is present and holds an object.
      var updateCustomerAccount: MigrationupdateCustomerAccountMutation.UpdateCustomerAccount? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateCustomerAccount = UpdateCustomerAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return MigrationupdateCustomerAccountMutation.Data(
        updateCustomerAccount = updateCustomerAccount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationupdateCustomerAccountMutation.Data,
    ) {
      // The caller opens and closes the surrounding object; this writes only the one name and its
      // value.
      writer.name("updateCustomerAccount")
      UpdateCustomerAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCustomerAccount)
    }
  }

  public object UpdateCustomerAccount :
      Adapter<MigrationupdateCustomerAccountMutation.UpdateCustomerAccount> {
    /**
     * Unlike the other adapters here, token comes first, so branch 0 is token and branch 1 is
     * message.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MigrationupdateCustomerAccountMutation.UpdateCustomerAccount {
      var token: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nullable strings, so a JSON null and a missing field both end up as
          // null.
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return MigrationupdateCustomerAccountMutation.UpdateCustomerAccount(
        token = token,
        message = message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MigrationupdateCustomerAccountMutation.UpdateCustomerAccount,
    ) {
      // Written in the same token-then-message order as RESPONSE_NAMES, with nulls written rather
      // than skipped.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
