/*
 * Reads and writes the response of GetSensiRecommendationQuery. Data holds one nullable
 * senseiMapGraphql object, and that object holds a single nullable product_data string. The nested
 * object goes through obj().nullable(), so the wrapper handles the braces and a JSON null, and
 * each fromJson begins already inside its object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSensiRecommendationQuery

object GetSensiRecommendationQuery_ResponseAdapter {

  object Data : Adapter<GetSensiRecommendationQuery.Data> {
    val RESPONSE_NAMES = listOf("senseiMapGraphql")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSensiRecommendationQuery.Data {
      var senseiMapGraphql: GetSensiRecommendationQuery.SenseiMapGraphql? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields a null SenseiMapGraphql without calling the nested fromJson.
          0 -> senseiMapGraphql =
              SenseiMapGraphql.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSensiRecommendationQuery.Data(
        senseiMapGraphql = senseiMapGraphql
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSensiRecommendationQuery.Data
    ) {
      writer.name("senseiMapGraphql")
      SenseiMapGraphql.obj().nullable().toJson(writer,
          customScalarAdapters, value.senseiMapGraphql)
    }
  }

  object SenseiMapGraphql : Adapter<GetSensiRecommendationQuery.SenseiMapGraphql> {
    val RESPONSE_NAMES = listOf("product_data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSensiRecommendationQuery.SenseiMapGraphql {
      var product_data: String? = null
      // The loop ends at any index without a branch; a missing key leaves product_data null, and a
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // product_data is kept as a String with no further parsing in this adapter.
          0 -> product_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSensiRecommendationQuery.SenseiMapGraphql(
        product_data = product_data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSensiRecommendationQuery.SenseiMapGraphql
    ) {
      // The key is always written, with a null value emitted as JSON null.
      writer.name("product_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_data)
    }
  }
}
