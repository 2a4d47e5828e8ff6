/*
 * Reads and writes the single nullable Boolean result of the cart-details mutation, reading the
 * response's one key through a selectName loop and writing it back under the same name.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetAdditionalCartDetailsMutation

object SetAdditionalCartDetailsMutation_ResponseAdapter {

  object Data : Adapter<SetAdditionalCartDetailsMutation.Data> {
    val RESPONSE_NAMES = listOf("setAdditionalCartDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetAdditionalCartDetailsMutation.Data {
      // Stays null when the key is absent, so a null result cannot tell a missing key from a JSON
      // null.
      var setAdditionalCartDetails: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setAdditionalCartDetails =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetAdditionalCartDetailsMutation.Data(
        setAdditionalCartDetails = setAdditionalCartDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetAdditionalCartDetailsMutation.Data
    ) {
      // Writes the name even when the value is null, producing an explicit JSON null.
      writer.name("setAdditionalCartDetails")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.setAdditionalCartDetails)
    }
  }
}
