/*
 * Converts the JSON response of MergeCartsMutation to and from its model, in which both the
 * mergeCarts object and its id string are required. Data reads the mergeCarts key and hands its
 * nested object to MergeCarts, which reads id with the non-null StringAdapter.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.MergeCartsMutation

public object MergeCartsMutation_ResponseAdapter {
  public object Data : Adapter<MergeCartsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mergeCarts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeCartsMutation.Data {
      var _mergeCarts: MergeCartsMutation.MergeCarts? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, unlike the other response adapters, so mergeCarts
          // must be a JSON object.
          0 -> _mergeCarts = MergeCarts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent mergeCarts key leaves the variable null, and the !! then throws
      // NullPointerException.
      return MergeCartsMutation.Data(
        mergeCarts = _mergeCarts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeCartsMutation.Data,
    ) {
      writer.name("mergeCarts")
      MergeCarts.obj().toJson(writer, customScalarAdapters, value.mergeCarts)
    }
  }

  public object MergeCarts : Adapter<MergeCartsMutation.MergeCarts> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MergeCartsMutation.MergeCarts {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies to id: if no id key was read, the !! throws instead of building a
      // MergeCarts without an id.
      return MergeCartsMutation.MergeCarts(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MergeCartsMutation.MergeCarts,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
