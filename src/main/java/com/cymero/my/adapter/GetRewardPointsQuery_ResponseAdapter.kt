/*
 * Maps the reward-points estimate between JSON and typed objects. Data reads the nullable
 * "estimateRewardPoints" object and passes it to EstimateRewardPoints, which reads the single
 * numeric "points" field. Unlike the string fields in the other adapters, points is read with the
 * non-null DoubleAdapter and must be present. An estimate object lacking it therefore fails to
 * build instead of yielding a null field.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetRewardPointsQuery

object GetRewardPointsQuery_ResponseAdapter {
  object Data : Adapter<GetRewardPointsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("estimateRewardPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRewardPointsQuery.Data {
      // Null if the key is missing or the whole estimate came back as JSON null; only then does
      // Data end up with no estimate.
      var _estimateRewardPoints: GetRewardPointsQuery.EstimateRewardPoints? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _estimateRewardPoints =
              EstimateRewardPoints.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRewardPointsQuery.Data(
        estimateRewardPoints = _estimateRewardPoints
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardPointsQuery.Data
    ) {
      writer.name("estimateRewardPoints")
      EstimateRewardPoints.obj().nullable().toJson(writer, customScalarAdapters,
          value.estimateRewardPoints)
    }
  }

  object EstimateRewardPoints : Adapter<GetRewardPointsQuery.EstimateRewardPoints> {
    val RESPONSE_NAMES: List<String> = listOf("points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRewardPointsQuery.EstimateRewardPoints {
      // Holds null only until "points" is matched, since DoubleAdapter returns a non-null Double.
      var _points: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _points = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object ended without "points", the !! throws a NullPointerException instead of
      // building a value. For example, {"points": 12.5} builds points = 12.5, while {} throws
      // here.
      return GetRewardPointsQuery.EstimateRewardPoints(
        points = _points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardPointsQuery.EstimateRewardPoints
    ) {
      writer.name("points")
      // value.points is a non-null Double, so unlike the nullable fields this never writes JSON
      // null.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
