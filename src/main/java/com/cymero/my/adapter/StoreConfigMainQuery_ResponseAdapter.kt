/*
 * Converts the JSON result of the store configuration query into StoreConfigMainQuery.Data and
 * back. Data reads the optional storeConfig object through StoreConfig, which reads three nullable
 * strings: app_force_update, app_maintenance and app_updated_version_available. Both fromJson
 * methods collect values by the index that selectName returns and build the model after the loop.
 * Both toJson methods write the same keys in RESPONSE_NAMES order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.StoreConfigMainQuery

public object StoreConfigMainQuery_ResponseAdapter {
  public object Data : Adapter<StoreConfigMainQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "storeConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreConfigMainQuery.Data {
      // Null when storeConfig is missing or JSON null, in which case none of the three values are
      // read.
      var storeConfig: StoreConfigMainQuery.StoreConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeConfig =
              StoreConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreConfigMainQuery.Data(
        storeConfig = storeConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreConfigMainQuery.Data
    ) {
      writer.name("storeConfig")
      StoreConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeConfig)
    }
  }

  public object StoreConfig : Adapter<StoreConfigMainQuery.StoreConfig> {
    /**
     * Indexes 0, 1 and 2 in this list select branches 0, 1 and 2 in fromJson, so the order here
     * must match those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "app_force_update",
      "app_maintenance",
      "app_updated_version_available"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreConfigMainQuery.StoreConfig {
      // The values stay as strings, since nothing here converts them to other types, and a missing
      // key leaves its value null.
      var app_force_update: String? = null
      var app_maintenance: String? = null
      var app_updated_version_available: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> app_force_update = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> app_maintenance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> app_updated_version_available = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoreConfigMainQuery.StoreConfig(
        app_force_update = app_force_update,
        app_maintenance = app_maintenance,
        app_updated_version_available = app_updated_version_available
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoreConfigMainQuery.StoreConfig
    ) {
      // Every key is written in RESPONSE_NAMES order, with a JSON null for a null value.
      writer.name("app_force_update")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.app_force_update)
      writer.name("app_maintenance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.app_maintenance)
      writer.name("app_updated_version_available")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.app_updated_version_available)
    }
  }
}
