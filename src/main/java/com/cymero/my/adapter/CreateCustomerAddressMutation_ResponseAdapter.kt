/*
 * Decodes and encodes the createCustomerAddress mutation response, whose only payload is the new
 * address id. Data reads the top-level field and passes the nested object to CreateCustomerAddress
 * via obj().nullable(), which handles the braces and a JSON null. Each reader loops on selectName
 * until it gets no listed name, so any field that is absent comes back as null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.CreateCustomerAddressMutation

object CreateCustomerAddressMutation_ResponseAdapter {
  object Data : Adapter<CreateCustomerAddressMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createCustomerAddress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAddressMutation.Data {
      var _createCustomerAddress: CreateCustomerAddressMutation.CreateCustomerAddress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"createCustomerAddress": {"id": 42}} produces Data(CreateCustomerAddress(id
          // = 42)), while {"createCustomerAddress": null} produces Data(null).
          0 -> _createCustomerAddress =
              CreateCustomerAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAddressMutation.Data(
        createCustomerAddress = _createCustomerAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAddressMutation.Data,
    ) {
      writer.name("createCustomerAddress")
      CreateCustomerAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCustomerAddress)
    }
  }

  object CreateCustomerAddress : Adapter<CreateCustomerAddressMutation.CreateCustomerAddress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAddressMutation.CreateCustomerAddress {
      // Stays null until an id key is read, so a response object without id yields id = null.
      var _id: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAddressMutation.CreateCustomerAddress(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAddressMutation.CreateCustomerAddress,
    ) {
      // Written without beginObject because the obj() wrapper in Data has already opened the
      // object.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
