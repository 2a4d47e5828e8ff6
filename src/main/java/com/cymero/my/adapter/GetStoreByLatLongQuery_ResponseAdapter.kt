/*
 * Converts the JSON response of GetStoreByLatLongQuery to and from its Kotlin classes, with one
 * adapter object per nesting level: Data holds an optional deliveryLocation, which holds an
 * optional list of Location entries made of sixteen nullable strings. Reading flows downward, and
 * each fromJson hands the nested value to the next adapter. obj() opens and closes that nested
 * object, and nullable() and list() admit JSON null and arrays. Every fromJson starts its fields
 * as null, fills them by index in a selectName loop and builds the result when the loop ends.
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
import com.cymero.my.GetStoreByLatLongQuery

/**
 * An adapter translating the GraphQL types in a JSON stream to and from
 * the statically typed classes of [GetStoreByLatLongQuery].
 */
object GetStoreByLatLongQuery_ResponseAdapter {
  /**
   * [deliveryLocation]
   */
  object Data : Adapter<GetStoreByLatLongQuery.Data> {
    /**
     * The position of each name is the index selectName returns for it, so it must match the
     * branch number in fromJson; here only index 0 exists.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "deliveryLocation"
    )

    /**
     * Reads the fields of an object the reader is already inside and does not open or close it; a
     * missing key leaves deliveryLocation null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreByLatLongQuery.Data {
      var _deliveryLocation: GetStoreByLatLongQuery.DeliveryLocation? = null
      while(true) {
        // The else branch ends the loop on any result that is not a listed index, such as the -1
        // selectName gives when no wanted name remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before obj() would try to open it as an object.
          0 -> _deliveryLocation = DeliveryLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetStoreByLatLongQuery.Data(
        deliveryLocation = _deliveryLocation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreByLatLongQuery.Data) {
      writer.name("deliveryLocation")
      // Only the name and value are written here, not the enclosing braces; a null
      // deliveryLocation is written as JSON null, so the key is always present.
      DeliveryLocation.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryLocation)
    }
  }

  /**
   * @see [Data]
   */
  object DeliveryLocation : Adapter<GetStoreByLatLongQuery.DeliveryLocation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreByLatLongQuery.DeliveryLocation {
      var _locations: List<GetStoreByLatLongQuery.Location?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: each element is an object or null, the array holds
          // them, and the whole field may be null; for example, [{...}, null] becomes one Location
          // followed by a null entry.
          0 -> _locations = Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetStoreByLatLongQuery.DeliveryLocation(
        locations = _locations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreByLatLongQuery.DeliveryLocation) {
      writer.name("locations")
      // Uses the same wrapper chain as fromJson, so null elements and a null list are written back
      // in the same shape.
      Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * @see [DeliveryLocation]
   */
  object Location : Adapter<GetStoreByLatLongQuery.Location> {
    /**
     * Indexes 0 to 15 pair with the when branch of the same number in fromJson; for example,
     * "long" sits at index 4, so its value lands in _long, and inserting a name shifts every later
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "storeCmgId",
      "name",
      "locationId",
      "lat",
      "long",
      "address",
      "city",
      "state",
      "zip",
      "is_delivery",
      "delivery_tier",
      "polygon",
      "delivery_close",
      "delivery_open",
      "riderType",
      "is_breakfast"
    )

    /**
     * Every field is read as a nullable string, coordinates and flag-like fields included; no
     * conversion to numbers or booleans happens here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreByLatLongQuery.Location {
      var _storeCmgId: String? = null
      var _name: String? = null
      var _locationId: String? = null
      var _lat: String? = null
      var _long: String? = null
      var _address: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _is_delivery: String? = null
      var _delivery_tier: String? = null
      var _polygon: String? = null
      var _delivery_close: String? = null
      var _delivery_open: String? = null
      var _riderType: String? = null
      var _is_breakfast: String? = null
      // Keys may arrive in any order, and keys never seen leave their variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _is_delivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _delivery_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _polygon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _delivery_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _delivery_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _riderType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _is_breakfast = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Location is built even when none of its keys appeared, with all sixteen fields null.
      return GetStoreByLatLongQuery.Location(
        storeCmgId = _storeCmgId,
        name = _name,
        locationId = _locationId,
        lat = _lat,
        long = _long,
        address = _address,
        city = _city,
        state = _state,
        zip = _zip,
        is_delivery = _is_delivery,
        delivery_tier = _delivery_tier,
        polygon = _polygon,
        delivery_close = _delivery_close,
        delivery_open = _delivery_open,
        riderType = _riderType,
        is_breakfast = _is_breakfast
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, nulls as JSON null, so the output shape
     * does not depend on which fields are set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreByLatLongQuery.Location) {
      writer.name("storeCmgId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("locationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)

      writer.name("is_delivery")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_delivery)

      writer.name("delivery_tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_tier)

      writer.name("polygon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.polygon)

      writer.name("delivery_close")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_close)

      writer.name("delivery_open")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_open)

      writer.name("riderType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderType)

      writer.name("is_breakfast")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_breakfast)
    }
  }
}
