/*
 * Reads and writes the single nullable Boolean returned by the additional-attribute mutation, with
 * no nested objects.
 */
package com.cymero.my.adapter

import com.cymero.my.AdditionalParameterMutation

object AdditionalParameterMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<AdditionalParameterMutation.Data> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "setAdditionalAttribute"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AdditionalParameterMutation.Data {
      var _setAdditionalAttribute: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves the value null, so Data is built without any
          // required-field check.
          0 -> _setAdditionalAttribute = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AdditionalParameterMutation.Data(
        setAdditionalAttribute = _setAdditionalAttribute
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AdditionalParameterMutation.Data) {
      writer.name("setAdditionalAttribute")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setAdditionalAttribute)
    }
  }
}
