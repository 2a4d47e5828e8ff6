/*
 * Turns the JSON response of UpdateCustomerAddressMutation into its Data and nested
 * UpdateCustomerAddress objects and can write them back out. Data.fromJson walks the top-level
 * object and hands its single field to UpdateCustomerAddress through obj().nullable(), which opens
 * and closes the nested object or returns null for a JSON null. UpdateCustomerAddress.fromJson
 * collects only __typename. Each toJson method writes names and values into an object the caller
 * has already opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateCustomerAddressMutation

object UpdateCustomerAddressMutation_ResponseAdapter {
  object Data : Adapter<UpdateCustomerAddressMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCustomerAddressMutation.Data {
      var _updateCustomerAddress: UpdateCustomerAddressMutation.UpdateCustomerAddress? = null
      // Fields are matched by name, so they may arrive in any order; any selectName result other
      // than 0 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateCustomerAddress = UpdateCustomerAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, updateCustomerAddress stays null instead of failing.
      return UpdateCustomerAddressMutation.Data(
        updateCustomerAddress = _updateCustomerAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCustomerAddressMutation.Data
    ) {
      writer.name("updateCustomerAddress")
      UpdateCustomerAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCustomerAddress)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updateCustomerAddress"
    )
  }

  object UpdateCustomerAddress : Adapter<UpdateCustomerAddressMutation.UpdateCustomerAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCustomerAddressMutation.UpdateCustomerAddress {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present: if no matching key was read it is still null here and the !!
      // throws.
      return UpdateCustomerAddressMutation.UpdateCustomerAddress(
        `__typename` = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCustomerAddressMutation.UpdateCustomerAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
