/*
 * Reads and writes the response of GetgiftTokenDailyQuery. Data takes the top-level getgiftToken
 * object and, when it is not null, passes it to GetgiftToken, which holds a nullable success flag
 * and a nullable integer type. Both fromJson methods gather keys in a loop and build the result
 * once the object ends. Both toJson methods write every key in the same order, including null
 * values.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetgiftTokenDailyQuery

object GetgiftTokenDailyQuery_ResponseAdapter {

  /**
   * @see [GetgiftTokenDailyQuery.Data]
   */
  object Data : Adapter<GetgiftTokenDailyQuery.Data> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("getgiftToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetgiftTokenDailyQuery.Data {
      var getgiftToken: GetgiftTokenDailyQuery.GetgiftToken? = null

      // selectName returns a position in RESPONSE_NAMES, so 0 means getgiftToken. Any other result
      // ends the loop, and a missing key leaves the field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getgiftToken = GetgiftToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetgiftTokenDailyQuery.Data(
        getgiftToken = getgiftToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetgiftTokenDailyQuery.Data) {
      writer.name("getgiftToken")
      GetgiftToken.obj().nullable().toJson(writer, customScalarAdapters, value.getgiftToken)
    }
  }

  /**
   * @see [GetgiftTokenDailyQuery.GetgiftToken]
   */
  object GetgiftToken : Adapter<GetgiftTokenDailyQuery.GetgiftToken> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("success", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetgiftTokenDailyQuery.GetgiftToken {
      var success: Boolean? = null
      var type: Int? = null

      // For {"success": true, "type": 1}, the loop sets success to true at index 0 and type to 1
      // at index 1. For {"success": false} alone, type stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetgiftTokenDailyQuery.GetgiftToken(
        success = success,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetgiftTokenDailyQuery.GetgiftToken) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      // Both keys are written even when they are null, so reading this output back through
      // fromJson gives the same values.
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
