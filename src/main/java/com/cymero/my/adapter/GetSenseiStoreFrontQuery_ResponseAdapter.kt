/*
 * Converts the response of GetSenseiStoreFrontQuery between JSON and its Kotlin model. Data reads
 * the single dataServicesStorefrontInstanceContext key and delegates the nested object to
 * DataServicesStorefrontInstanceContext through obj().nullable(), so the wrapper consumes the
 * braces and a JSON null becomes a null context. The nested adapter reads fourteen scalar keys
 * into local variables and builds the model once the object ends. Three of those keys are Int and
 * the rest are String. toJson writes the same fourteen keys back in list order. Every field is
 * nullable, so a missing key or a null value simply leaves that field null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSenseiStoreFrontQuery

object GetSenseiStoreFrontQuery_ResponseAdapter {

  object Data : Adapter<GetSenseiStoreFrontQuery.Data> {
    /**
     * Only index 0 exists here, matching the branch below.
     */
    val RESPONSE_NAMES = listOf("dataServicesStorefrontInstanceContext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSenseiStoreFrontQuery.Data {
      var dataServicesStorefrontInstanceContext: GetSenseiStoreFrontQuery.DataServicesStorefrontInstanceContext? = null
      // Keys are matched by name, so their JSON order is free and a repeated key keeps its last
      // value. Any index without a branch ends the loop, and the context stays null if the key
      // never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dataServicesStorefrontInstanceContext =
              DataServicesStorefrontInstanceContext.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSenseiStoreFrontQuery.Data(
        dataServicesStorefrontInstanceContext = dataServicesStorefrontInstanceContext
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSenseiStoreFrontQuery.Data
    ) {
      writer.name("dataServicesStorefrontInstanceContext")
      // nullable() writes JSON null for a null context; otherwise obj() opens and closes the
      // braces around the nested toJson.
      DataServicesStorefrontInstanceContext.obj().nullable().toJson(writer,
          customScalarAdapters, value.dataServicesStorefrontInstanceContext)
    }
  }

  object DataServicesStorefrontInstanceContext : Adapter<GetSenseiStoreFrontQuery.DataServicesStorefrontInstanceContext> {
    /**
     * Each name's position is the index the when below matches, running from 0 for environment_id
     * to 13 for website_code. Inserting a name in the middle shifts every later index, so the list
     * and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("environment_id", "store_code", "store_id",
        "environment", "base_currency_code", "store_name", "store_url",
        "store_view_currency_code", "store_view_id", "store_view_name",
        "website_id", "website_name", "store_view_code", "website_code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSenseiStoreFrontQuery.DataServicesStorefrontInstanceContext {
      var environment_id: String? = null
      var store_code: String? = null
      // store_id, store_view_id and website_id are read with NullableIntAdapter; the other eleven
      // fields go through NullableStringAdapter.
      var store_id: Int? = null
      var environment: String? = null
      var base_currency_code: String? = null
      var store_name: String? = null
      var store_url: String? = null
      var store_view_currency_code: String? = null
      var store_view_id: Int? = null
      var store_view_name: String? = null
      var website_id: Int? = null
      var website_name: String? = null
      var store_view_code: String? = null
      var website_code: String? = null

      // The loop reads keys in whatever order the JSON gives them. A key that appears twice
      // overwrites the earlier value, and the loop stops at the first index without a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> environment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> store_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, "store_id": 1 selects index 2 here and is stored as the Int 1, while
          // "store_id": null leaves it null.
          2 -> store_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> environment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> base_currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> store_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> store_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> store_view_currency_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> store_view_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> store_view_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> website_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> website_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> store_view_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> website_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every constructor argument is passed explicitly, so a key absent from the JSON reaches the
      // model as null rather than as a default.
      return GetSenseiStoreFrontQuery.DataServicesStorefrontInstanceContext(
        environment_id = environment_id,
        store_code = store_code,
        store_id = store_id,
        environment = environment,
        base_currency_code = base_currency_code,
        store_name = store_name,
        store_url = store_url,
        store_view_currency_code = store_view_currency_code,
        store_view_id = store_view_id,
        store_view_name = store_view_name,
        website_id = website_id,
        website_name = website_name,
        store_view_code = store_view_code,
        website_code = website_code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSenseiStoreFrontQuery.DataServicesStorefrontInstanceContext
    ) {
      // Writes all fourteen keys in the same order as RESPONSE_NAMES, with null values emitted as
      // JSON null. Reading this output back therefore selects indices 0 through 13 in sequence.
      writer.name("environment_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.environment_id)
      writer.name("store_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_code)
      writer.name("store_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_id)
      writer.name("environment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.environment)
      writer.name("base_currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.base_currency_code)
      writer.name("store_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_name)
      writer.name("store_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_url)
      writer.name("store_view_currency_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_view_currency_code)
      writer.name("store_view_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_view_id)
      writer.name("store_view_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_view_name)
      writer.name("website_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.website_id)
      writer.name("website_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.website_name)
      writer.name("store_view_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_view_code)
      writer.name("website_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.website_code)
    }
  }
}
