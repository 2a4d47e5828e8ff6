/*
 * Converts the JSON response of SelfCollectStorebyLatLongQuery into its nested data classes and
 * back. Parsing runs top-down: Data reads selfcollectLocation through SelfcollectLocation, which
 * reads a locations array element by element through Location, which in turn reads an optional
 * coffee object through Coffee. Each fromJson follows one pattern: local vars start null,
 * reader.selectName matches the next key against RESPONSE_NAMES, the matching index picks the
 * branch, and any other result ends the loop. Every field on the way is nullable, so a key that
 * never appears simply stays null. toJson walks the same tree and writes every key, nulls
 * included.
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
import com.cymero.my.SelfCollectStorebyLatLongQuery

/**
 * Reads the response into SelfCollectStorebyLatLongQuery's data classes field by field; a missing
 * nullable field stays null.
 */
object SelfCollectStorebyLatLongQuery_ResponseAdapter {
  /**
   * This is the top-level adapter, and it neither begins nor ends an object itself, so the reader
   * and writer must already be positioned inside the data object.
   */
  object Data : Adapter<SelfCollectStorebyLatLongQuery.Data> {
    /**
     * The index positions in this list are what the when branches in fromJson test, so the list
     * and those branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("selfcollectLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongQuery.Data {
      // Starts null, so a response without selfcollectLocation yields Data(selfcollectLocation =
      // null) rather than an error.
      var _selfcollectLocation: SelfCollectStorebyLatLongQuery.SelfcollectLocation? = null

      while (true) {
        // selectName returns the position in RESPONSE_NAMES of the next recognised key. With one
        // name, 0 is the only branch, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested object with its own begin and end handling, and nullable() lets
          // a JSON null through as null. If the key repeats, the later value replaces the earlier
          // one.
          0 -> _selfcollectLocation = SelfcollectLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SelfCollectStorebyLatLongQuery.Data(
        selfcollectLocation = _selfcollectLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfCollectStorebyLatLongQuery.Data,
    ) {
      // The key is always written, even when the value is null, in which case nullable() emits
      // JSON null.
      writer.name("selfcollectLocation")
      SelfcollectLocation.obj().nullable().toJson(writer, customScalarAdapters, value.selfcollectLocation)
    }
  }

  /**
   * This is the middle layer, and it holds only the locations array.
   */
  object SelfcollectLocation : Adapter<SelfCollectStorebyLatLongQuery.SelfcollectLocation> {
    val RESPONSE_NAMES: List<String> = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongQuery.SelfcollectLocation {
      // A missing or null locations key leaves this null, while an empty JSON array gives an empty
      // list, so callers can tell the two cases apart.
      var _locations: List<SelfCollectStorebyLatLongQuery.Location>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrappers matters: list() sits inside nullable(), so the array as a whole
          // may be null. Each element goes through obj() with no nullable() and is read as a
          // Location object.
          0 -> _locations = Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SelfCollectStorebyLatLongQuery.SelfcollectLocation(
        locations = _locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfCollectStorebyLatLongQuery.SelfcollectLocation,
    ) {
      writer.name("locations")
      // Writes the list back in the element order it holds, and a null list becomes JSON null, not
      // an empty array.
      Location.obj().list().nullable().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * Reads one store entry, taking every scalar as a nullable string. Even lat, long and locationId
   * arrive as String?, so any numeric use needs parsing by the caller.
   */
  object Location : Adapter<SelfCollectStorebyLatLongQuery.Location> {
    /**
     * The when branches in fromJson depend on these positions. For example, "lat" is index 18 and
     * fills _lat; inserting a name before it without renumbering would shift "lat" to 19 and write
     * its value into _launch_date. The list holds 37 names, at indices 0 to 36.
     */
    val RESPONSE_NAMES: List<String> = listOf("disabled_skus", "address", "city", "code", "coleslaw", "country", "created", "curbside", "delivery_close", "delivery_open", "delivery_tier", "dinein", "drivethru", "gesStoreId", "is_breakfast", "is_delivery", "is_selfcollect", "polygon", "lat", "launch_date", "legacy_store_id", "locationId", "long", "name", "riderType", "selfcollect_close", "selfcollect_open", "selfcollect_tier", "smartbox", "state", "storeCmgId", "storeName", "updated", "zip", "phone", "store_time", "coffee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongQuery.Location {
      // All 37 accumulators start null, and any key the server omits keeps that null in the built
      // Location.
      var _disabled_skus: String? = null
      var _address: String? = null
      var _city: String? = null
      var _code: String? = null
      var _coleslaw: String? = null
      var _country: String? = null
      var _created: String? = null
      var _curbside: String? = null
      var _delivery_close: String? = null
      var _delivery_open: String? = null
      var _delivery_tier: String? = null
      var _dinein: String? = null
      var _drivethru: String? = null
      var _gesStoreId: String? = null
      var _is_breakfast: String? = null
      var _is_delivery: String? = null
      var _is_selfcollect: String? = null
      var _polygon: String? = null
      var _lat: String? = null
      var _launch_date: String? = null
      var _legacy_store_id: String? = null
      var _locationId: String? = null
      var _long: String? = null
      var _name: String? = null
      var _riderType: String? = null
      var _selfcollect_close: String? = null
      var _selfcollect_open: String? = null
      var _selfcollect_tier: String? = null
      var _smartbox: String? = null
      var _state: String? = null
      var _storeCmgId: String? = null
      var _storeName: String? = null
      var _updated: String? = null
      var _zip: String? = null
      var _phone: String? = null
      var _store_time: String? = null
      // This is the only non-string field, and it is read through the Coffee adapter below rather
      // than NullableStringAdapter.
      var _coffee: SelfCollectStorebyLatLongQuery.Coffee? = null

      // Keys may arrive in any order, because each one is matched by name, not by its position in
      // the JSON. The loop stops on the first selectName result that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so an explicit null and
          // a missing key end the same way.
          0 -> _disabled_skus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coleslaw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _curbside = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _delivery_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _delivery_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _delivery_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _dinein = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _drivethru = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _gesStoreId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _is_breakfast = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _is_delivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _is_selfcollect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _polygon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _launch_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _legacy_store_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _locationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _riderType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _selfcollect_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _selfcollect_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _selfcollect_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _smartbox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _updated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          35 -> _store_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same obj().nullable() pairing as Data: a null coffee is accepted, and a
          // present one is parsed as a nested object.
          36 -> _coffee = Coffee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments tie each accumulator to its property, so the constructor's parameter order
      // does not matter here.
      return SelfCollectStorebyLatLongQuery.Location(
        disabled_skus = _disabled_skus,
        address = _address,
        city = _city,
        code = _code,
        coleslaw = _coleslaw,
        country = _country,
        created = _created,
        curbside = _curbside,
        delivery_close = _delivery_close,
        delivery_open = _delivery_open,
        delivery_tier = _delivery_tier,
        dinein = _dinein,
        drivethru = _drivethru,
        gesStoreId = _gesStoreId,
        is_breakfast = _is_breakfast,
        is_delivery = _is_delivery,
        is_selfcollect = _is_selfcollect,
        polygon = _polygon,
        lat = _lat,
        launch_date = _launch_date,
        legacy_store_id = _legacy_store_id,
        locationId = _locationId,
        long = _long,
        name = _name,
        riderType = _riderType,
        selfcollect_close = _selfcollect_close,
        selfcollect_open = _selfcollect_open,
        selfcollect_tier = _selfcollect_tier,
        smartbox = _smartbox,
        state = _state,
        storeCmgId = _storeCmgId,
        storeName = _storeName,
        updated = _updated,
        zip = _zip,
        phone = _phone,
        store_time = _store_time,
        coffee = _coffee
      )
    }

    /**
     * Writes all 37 keys in RESPONSE_NAMES order, whether null or not, so the output always has
     * the same shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfCollectStorebyLatLongQuery.Location,
    ) {
      writer.name("disabled_skus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled_skus)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("coleslaw")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coleslaw)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("created")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("curbside")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.curbside)
      writer.name("delivery_close")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_close)
      writer.name("delivery_open")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_open)
      writer.name("delivery_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_tier)
      writer.name("dinein")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dinein)
      writer.name("drivethru")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drivethru)
      writer.name("gesStoreId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gesStoreId)
      writer.name("is_breakfast")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_breakfast)
      writer.name("is_delivery")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_delivery)
      writer.name("is_selfcollect")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_selfcollect)
      writer.name("polygon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.polygon)
      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("launch_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.launch_date)
      writer.name("legacy_store_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legacy_store_id)
      writer.name("locationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("long")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("riderType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderType)
      writer.name("selfcollect_close")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_close)
      writer.name("selfcollect_open")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_open)
      writer.name("selfcollect_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_tier)
      writer.name("smartbox")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartbox)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("storeCmgId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
      writer.name("storeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)
      writer.name("updated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("store_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_time)
      // coffee goes last, matching its index 36 in RESPONSE_NAMES, and is written either as a
      // nested object or as JSON null.
      writer.name("coffee")
      Coffee.obj().nullable().toJson(writer, customScalarAdapters, value.coffee)
    }
  }

  /**
   * Leaf adapter for the coffee object, which holds a name string and an icon_url string.
   */
  object Coffee : Adapter<SelfCollectStorebyLatLongQuery.Coffee> {
    /**
     * Index 0 feeds _name and index 1 feeds _icon_url. Because obj() has entered the nested
     * object, "name" here is matched only inside coffee and does not collide with Location's own
     * name key.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "icon_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelfCollectStorebyLatLongQuery.Coffee {
      var _name: String? = null
      var _icon_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With neither key present the result is Coffee(null, null), not a null Coffee; a null
      // Coffee comes only from a JSON null handled by nullable() in Location.
      return SelfCollectStorebyLatLongQuery.Coffee(
        name = _name,
        icon_url = _icon_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelfCollectStorebyLatLongQuery.Coffee,
    ) {
      // Mirrors fromJson: both keys are written, and nulls are emitted as JSON null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
    }
  }
}
