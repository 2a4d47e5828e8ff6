/*
 * Reads and writes the JSON response of UseRewardPointsMutation, which nests one optional object
 * holding one optional string. Data handles the top level and hands the useRewardPoints value to
 * the UseRewardPoints adapter, which reads the response string. Each fromJson walks the object's
 * names with selectName against its RESPONSE_NAMES list, and each toJson writes the same names
 * back in that order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UseRewardPointsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "PackageDirectoryMismatch", "SpellCheckingInspection",
    "RemoveRedundantBackticks")
object UseRewardPointsMutation_ResponseAdapter {
  object Data : Adapter<UseRewardPointsMutation.Data> {
    /**
     * The index in this list is the number selectName returns, so branch 0 of the when below must
     * stay paired with useRewardPoints.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "useRewardPoints"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseRewardPointsMutation.Data {
      var useRewardPoints: UseRewardPointsMutation.UseRewardPoints? = null
      // The loop ends on any selectName result other than 0. If the key never appears,
      // useRewardPoints stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the nested adapter in the object's braces, and nullable lets a JSON null
          // come back as a null field.
          0 -> useRewardPoints = UseRewardPoints.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return UseRewardPointsMutation.Data(
        useRewardPoints = useRewardPoints
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UseRewardPointsMutation.Data
    ) {
      writer.name("useRewardPoints")
      UseRewardPoints.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.useRewardPoints)
    }
  }

  object UseRewardPoints : Adapter<UseRewardPointsMutation.UseRewardPoints> {
    val RESPONSE_NAMES: List<String> = listOf(
        "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseRewardPointsMutation.UseRewardPoints {
      var response: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON null response yields a UseRewardPoints whose response is null, not
          // an error.
          0 -> response = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UseRewardPointsMutation.UseRewardPoints(
        response = response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UseRewardPointsMutation.UseRewardPoints
    ) {
      writer.name("response")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.response)
    }
  }
}
