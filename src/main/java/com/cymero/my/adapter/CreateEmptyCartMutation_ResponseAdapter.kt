/*
 * Reads and writes the createEmptyCart mutation response into CreateEmptyCartMutation.Data; the
 * response has a single field holding a nullable string. Because there is no nested object, the
 * value is decoded directly with NullableStringAdapter, without obj() or nullable() wrappers.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.CreateEmptyCartMutation

object CreateEmptyCartMutation_ResponseAdapter {
  object Data : Adapter<CreateEmptyCartMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createEmptyCart",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmptyCartMutation.Data {
      var _createEmptyCart: String? = null
      // Example: {"createEmptyCart": "abc"} gives createEmptyCart = "abc", and a null or missing
      // value leaves it null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createEmptyCart = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateEmptyCartMutation.Data(
        createEmptyCart = _createEmptyCart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEmptyCartMutation.Data,
    ) {
      writer.name("createEmptyCart")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createEmptyCart)
    }
  }
}
