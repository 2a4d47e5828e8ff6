/*
 * Converts the JSON response of a store-lookup query to and from typed Kotlin objects, nesting
 * four adapters in the order Data, AllLocation, Location, Coffee. Each fromJson reads one JSON
 * object's keys by asking the reader which entry of its RESPONSE_NAMES list comes next, stores the
 * value in a local, and builds the result once no entry matches. Each toJson writes every field
 * name followed by its value, nulls included. Nested objects are handed to the next adapter
 * through obj(), with nullable() and list() wrappers matching whether a field may be null or a
 * list. Every scalar here, coordinates and flags included, is read and written as a nullable
 * String.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SelfCollectStorebyLatLongAllQuery

/**
 * Holds no state; each nested adapter is a singleton object whose only property is a constant name
 * list.
 */
object SelfCollectStorebyLatLongAllQuery_ResponseAdapter {

  /**
   * Reads and writes the top-level data object, whose only field is allLocation.
   */
  object Data : Adapter<SelfCollectStorebyLatLongAllQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson, so a field added
     * here needs a branch with the same index.
     */
    val RESPONSE_NAMES = listOf("allLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongAllQuery.Data {
      // Starts as null, so a response without the allLocation key still yields a Data with
      // allLocation = null instead of failing.
      var allLocation: SelfCollectStorebyLatLongAllQuery.AllLocation? = null

      while(true) {
        // selectName gives the index of the next key within RESPONSE_NAMES and any result other
        // than 0 ends the loop; keys may arrive in any order, and a repeated key keeps the last
        // value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps AllLocation so the nested JSON object is opened and closed around its own
          // read loop, and nullable() turns a JSON null into null without calling AllLocation.
          0 -> allLocation = AllLocation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SelfCollectStorebyLatLongAllQuery.Data(
        allLocation = allLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfCollectStorebyLatLongAllQuery.Data
    ) {
      // The name is written on every call, so a null allLocation still appears in the output as an
      // explicit JSON null.
      writer.name("allLocation")
      AllLocation.obj().nullable().toJson(writer, customScalarAdapters, value.allLocation)
    }
  }

  /**
   * Adapter for the object under allLocation, which carries only the list of locations.
   */
  object AllLocation : Adapter<SelfCollectStorebyLatLongAllQuery.AllLocation> {
    val RESPONSE_NAMES = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongAllQuery.AllLocation {
      // Stays null until the key is read, so a missing key and an explicit null both end as
      // locations = null.
      var locations: List<SelfCollectStorebyLatLongAllQuery.Location?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole list be null and the inner one lets each element
          // be null; for example [{"storeName":"A"}, null] becomes a two-element list whose second
          // entry is null, and Location is never called for that entry.
          0 -> locations =
              Location.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SelfCollectStorebyLatLongAllQuery.AllLocation(
        locations = locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfCollectStorebyLatLongAllQuery.AllLocation
    ) {
      writer.name("locations")
      // Uses the same wrapper chain as fromJson, so a list read and written back keeps its null
      // entries in their places.
      Location.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.locations)
    }
  }

  /**
   * Converts one store entry of thirty fields.
   */
  object Location : Adapter<SelfCollectStorebyLatLongAllQuery.Location> {
    /**
     * Thirty keys whose indices, 0 to 29, are the branch numbers in fromJson; storeCmgId is 0 and
     * coffee is 29, the only entry read as a nested object instead of a string.
     */
    val RESPONSE_NAMES = listOf("storeCmgId", "storeName", "name", "locationId", "is_breakfast",
        "is_selfcollect", "is_delivery", "coleslaw", "disabled_skus", "drivethru", "curbside",
        "smartbox", "dinein", "delivery_open", "delivery_close", "selfcollect_open",
        "selfcollect_close", "lat", "long", "riderType", "address", "city", "state", "phone",
        "country", "zip", "selfcollect_tier", "delivery_tier", "store_time", "coffee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongAllQuery.Location {
      // Each local starts null and stays null if its key is absent, so any property of the built
      // Location may be null.
      var storeCmgId: String? = null
      var storeName: String? = null
      var name: String? = null
      var locationId: String? = null
      var is_breakfast: String? = null
      var is_selfcollect: String? = null
      var is_delivery: String? = null
      var coleslaw: String? = null
      var disabled_skus: String? = null
      var drivethru: String? = null
      var curbside: String? = null
      var smartbox: String? = null
      var dinein: String? = null
      var delivery_open: String? = null
      var delivery_close: String? = null
      var selfcollect_open: String? = null
      var selfcollect_close: String? = null
      // lat and long are kept as the strings the response holds; nothing here parses them or
      // checks that they are numbers.
      var lat: String? = null
      var long: String? = null
      var riderType: String? = null
      var address: String? = null
      var city: String? = null
      var state: String? = null
      var phone: String? = null
      var country: String? = null
      var zip: String? = null
      var selfcollect_tier: String? = null
      var delivery_tier: String? = null
      var store_time: String? = null
      var coffee: SelfCollectStorebyLatLongAllQuery.Coffee? = null

      while(true) {
        // Every index from 0 to 28 goes through NullableStringAdapter, so a key present with a
        // JSON null value leaves its local null, the same as an absent key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> locationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_breakfast = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_selfcollect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_delivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> coleslaw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> disabled_skus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> drivethru = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> curbside = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> smartbox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> dinein = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> delivery_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> delivery_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> selfcollect_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> selfcollect_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> riderType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> selfcollect_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> delivery_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> store_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Coffee is the only nested object in a location; when its value is JSON null,
          // nullable() returns null and Coffee.fromJson is not called.
          29 -> coffee = Coffee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its property, so the argument order here does not have
      // to follow RESPONSE_NAMES.
      return SelfCollectStorebyLatLongAllQuery.Location(
        storeCmgId = storeCmgId,
        storeName = storeName,
        name = name,
        locationId = locationId,
        is_breakfast = is_breakfast,
        is_selfcollect = is_selfcollect,
        is_delivery = is_delivery,
        coleslaw = coleslaw,
        disabled_skus = disabled_skus,
        drivethru = drivethru,
        curbside = curbside,
        smartbox = smartbox,
        dinein = dinein,
        delivery_open = delivery_open,
        delivery_close = delivery_close,
        selfcollect_open = selfcollect_open,
        selfcollect_close = selfcollect_close,
        lat = lat,
        long = long,
        riderType = riderType,
        address = address,
        city = city,
        state = state,
        phone = phone,
        country = country,
        zip = zip,
        selfcollect_tier = selfcollect_tier,
        delivery_tier = delivery_tier,
        store_time = store_time,
        coffee = coffee
      )
    }

    /**
     * Writes all thirty fields in the same order as RESPONSE_NAMES, so output read back by
     * fromJson meets the indices in sequence; null values are written as explicit JSON nulls, not
     * left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfCollectStorebyLatLongAllQuery.Location
    ) {
      writer.name("storeCmgId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
      writer.name("storeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("locationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("is_breakfast")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_breakfast)
      writer.name("is_selfcollect")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_selfcollect)
      writer.name("is_delivery")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_delivery)
      writer.name("coleslaw")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coleslaw)
      writer.name("disabled_skus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled_skus)
      writer.name("drivethru")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drivethru)
      writer.name("curbside")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.curbside)
      writer.name("smartbox")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartbox)
      writer.name("dinein")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dinein)
      writer.name("delivery_open")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_open)
      writer.name("delivery_close")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_close)
      writer.name("selfcollect_open")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.selfcollect_open)
      writer.name("selfcollect_close")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.selfcollect_close)
      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)
      writer.name("riderType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderType)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("selfcollect_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.selfcollect_tier)
      writer.name("delivery_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_tier)
      writer.name("store_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_time)
      writer.name("coffee")
      // The same obj().nullable() chain as in fromJson, so a null coffee is written as a JSON null
      // and a present one as a nested object.
      Coffee.obj().nullable().toJson(writer, customScalarAdapters, value.coffee)
    }
  }

  /**
   * Converts the optional coffee object nested in a location.
   */
  object Coffee : Adapter<SelfCollectStorebyLatLongAllQuery.Coffee> {
    /**
     * name is index 0 and icon_url is index 1; both are nullable strings.
     */
    val RESPONSE_NAMES = listOf("name", "icon_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongAllQuery.Coffee {
      var name: String? = null
      var icon_url: String? = null

      // Same read loop as the outer adapters, so a missing key leaves name or icon_url null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfCollectStorebyLatLongAllQuery.Coffee(
        name = name,
        icon_url = icon_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfCollectStorebyLatLongAllQuery.Coffee
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
    }
  }
}
