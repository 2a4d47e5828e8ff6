/*
 * Converts between JSON and the SaveStoresQuery model, where Data holds an optional
 * AddCustomerAddress carrying one optional status Boolean. Data's fromJson delegates the nested
 * value to the AddCustomerAddress adapter wrapped in obj() and nullable(), and toJson writes the
 * same two levels back in the same shape.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SaveStoresQuery

object SaveStoresQuery_ResponseAdapter {

  object Data : Adapter<SaveStoresQuery.Data> {
    val RESPONSE_NAMES = listOf("addCustomerAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveStoresQuery.Data {
      var addCustomerAddress: SaveStoresQuery.AddCustomerAddress? = null
      while (true) {
        // A result other than 0 from selectName ends the loop, and a key that never appears leaves
        // the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addCustomerAddress = AddCustomerAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveStoresQuery.Data(addCustomerAddress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveStoresQuery.Data) {
      writer.name("addCustomerAddress")
      AddCustomerAddress.obj().nullable().toJson(writer, customScalarAdapters, value.addCustomerAddress)
    }
  }

  object AddCustomerAddress : Adapter<SaveStoresQuery.AddCustomerAddress> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveStoresQuery.AddCustomerAddress {
      // status stays null when the key is absent or holds a JSON null, so callers must tell null
      // apart from false.
      var status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON body of {"status":true} yields AddCustomerAddress(status = true), and {} yields
      // status = null.
      return SaveStoresQuery.AddCustomerAddress(status = status)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveStoresQuery.AddCustomerAddress) {
      // A null status is written as an explicit JSON null, not left out.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
