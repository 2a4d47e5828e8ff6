/*
 * Converts the JSON response of the self-collect store list query into
 * GetSelfCollectStoreListQuery.Data and back. Three nested adapters mirror the shape of the
 * response. Data reads locationCollection through LocationCollection, which reads a list of
 * locations through Location, which in turn reads fifteen scalar fields. Each fromJson matches
 * field names against its RESPONSE_NAMES by index, keeps each value in a local var that starts as
 * null, and builds the model once the loop ends. Each toJson writes the same names back in
 * RESPONSE_NAMES order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSelfCollectStoreListQuery

public object GetSelfCollectStoreListQuery_ResponseAdapter {
  public object Data : Adapter<GetSelfCollectStoreListQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order; the only name here, locationCollection, maps to 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "locationCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSelfCollectStoreListQuery.Data {
      // Stays null when the key is absent from the JSON, and also when its value is JSON null,
      // since nullable() turns a JSON null into a Kotlin null.
      var locationCollection: GetSelfCollectStoreListQuery.LocationCollection? = null
      // Reads field after field until selectName gives a result that is not a listed index, then
      // leaves the loop; a name that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the LocationCollection adapter,
          // and nullable() returns null for a JSON null before that step.
          0 -> locationCollection =
              LocationCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelfCollectStoreListQuery.Data(
        locationCollection = locationCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSelfCollectStoreListQuery.Data
    ) {
      // The key is written even when locationCollection is null; nullable() then writes a JSON
      // null value, so the key is never dropped.
      writer.name("locationCollection")
      LocationCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.locationCollection)
    }
  }

  public object LocationCollection : Adapter<GetSelfCollectStoreListQuery.LocationCollection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "locations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSelfCollectStoreListQuery.LocationCollection {
      // Null when the key is missing or its value is JSON null; an empty JSON array gives an empty
      // list instead.
      var locations: List<GetSelfCollectStoreListQuery.Location>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Location, wrapped by obj(), to each element in
          // turn.
          0 -> locations =
              Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSelfCollectStoreListQuery.LocationCollection(
        locations = locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSelfCollectStoreListQuery.LocationCollection
    ) {
      writer.name("locations")
      // Writes the list as a JSON array of objects, or JSON null when locations is null.
      Location.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.locations)
    }
  }

  public object Location : Adapter<GetSelfCollectStoreListQuery.Location> {
    /**
     * These fifteen names are matched by position to the when branches in fromJson. For example,
     * "id" sits at index 5, so branch 5 reads it with NullableIntAdapter, while every other index
     * reads a string. Reordering this list without reordering those branches would put values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "city",
      "cmg_id",
      "country",
      "email",
      "id",
      "lat",
      "lng",
      "name",
      "phone",
      "status",
      "zip",
      "selfcollect_tier",
      "riderType",
      "disabled_skus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSelfCollectStoreListQuery.Location {
      // Each field starts as null and is set only if its name appears, so a location whose JSON
      // lacks "email" comes out with email = null.
      var address: String? = null
      var city: String? = null
      var cmg_id: String? = null
      var country: String? = null
      var email: String? = null
      var id: Int? = null
      var lat: String? = null
      var lng: String? = null
      var name: String? = null
      var phone: String? = null
      var status: String? = null
      var zip: String? = null
      var selfcollect_tier: String? = null
      var riderType: String? = null
      var disabled_skus: String? = null
      // The JSON may list the fields in any order; selectName maps each name back to its index, so
      // the branches run in whatever order the keys arrive.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cmg_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates are kept as the strings received, and nothing here parses them into
          // numbers.
          6 -> lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lng = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> selfcollect_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> riderType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> disabled_skus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of Location is nullable, so the object is built without checks even if none of
      // the fifteen names was seen.
      return GetSelfCollectStoreListQuery.Location(
        address = address,
        city = city,
        cmg_id = cmg_id,
        country = country,
        email = email,
        id = id,
        lat = lat,
        lng = lng,
        name = name,
        phone = phone,
        status = status,
        zip = zip,
        selfcollect_tier = selfcollect_tier,
        riderType = riderType,
        disabled_skus = disabled_skus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSelfCollectStoreListQuery.Location
    ) {
      // Writes all fifteen keys in the same order as RESPONSE_NAMES, including those whose value
      // is null.
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("cmg_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmg_id)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lng")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lng)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("selfcollect_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_tier)
      writer.name("riderType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderType)
      writer.name("disabled_skus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled_skus)
    }
  }
}
