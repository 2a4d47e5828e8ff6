/*
 * Converts the customer-address query's JSON response into GetCustomerAddressQuery.Data and back.
 * Parsing goes downward: Data reads customer through Customer, Customer reads a list of addresses
 * through Address, and Address reads the nested region through Region and the country code through
 * CountryCodeEnum_ResponseAdapter. Each fromJson keeps one local per field and fills it while
 * selectName matches a name from its own RESPONSE_NAMES. It builds the model after the loop, and
 * toJson writes the same keys in the same order. The adapters are stateless objects, so one
 * instance serves every call.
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
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.type.CountryCodeEnum
import com.cymero.my.type.adapter.CountryCodeEnum_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION", "DeprecatedCallableAddReplaceWith", "LocalVariableName", "NOTHING_TO_INLINE", "PrivatePropertyName", "PropertyName", "RedundantCompanionReference", "RedundantVisibilityModifier", "SpellCheckingInspection", "UnnecessaryOptionalCompanionObject")
object GetCustomerAddressQuery_ResponseAdapter {

  /**
   * Maps one address object. All twelve fields are optional, so an address with no matching keys
   * still builds, with every property null.
   */
  object Address: Adapter<GetCustomerAddressQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerAddressQuery.Address {
      var _id : Int? = null
      var _firstname : String? = null
      var _street : List<String?>? = null
      var _addressName : String? = null
      var _city : String? = null
      var _region : GetCustomerAddressQuery.Region? = null
      var _postcode : String? = null
      var _countryCode : CountryCodeEnum? = null
      var _noteToDriver : String? = null
      var _long : String? = null
      var _lat : String? = null
      var _addressLandmark : String? = null
      // Each branch number is the index of the name in RESPONSE_NAMES. A key read twice keeps its
      // last value, and a result outside 0 to 11 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // street allows both a null list and null entries inside it. For example, ["Main St",
          // null] reads as a two-element list whose second element is null.
          2 -> _street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _addressName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Region is a nested object, so obj() enters and leaves it around Region.fromJson, and
          // nullable() accepts a JSON null.
          5 -> _region = Region.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The country code is read through the enum's own adapter rather than as a plain string.
          7 -> _countryCode = CountryCodeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _noteToDriver = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // long and lat are kept as strings, not numbers, in both directions.
          9 -> _long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _addressLandmark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerAddressQuery.Address(
        id = _id,
        firstname = _firstname,
        street = _street,
        address_name = _addressName,
        city = _city,
        region = _region,
        postcode = _postcode,
        country_code = _countryCode,
        note_to_driver = _noteToDriver,
        long = _long,
        lat = _lat,
        address_landmark = _addressLandmark
      )
    }

    /**
     * Writes every field, including nulls, so a field missing from the parsed JSON comes back out
     * as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerAddressQuery.Address) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("street")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)

      writer.name("address_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_name)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("region")
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("country_code")
      CountryCodeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country_code)

      writer.name("note_to_driver")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note_to_driver)

      writer.name("long")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("lat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("address_landmark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_landmark)
    }

    /**
     * The order must match the branch numbers in fromJson. For example, index 5 is region and
     * index 7 is country_code.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstname", "street", "address_name", "city", "region", "postcode", "country_code", "note_to_driver", "long", "lat", "address_landmark")
  }

  object Customer: Adapter<GetCustomerAddressQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerAddressQuery.Customer {
      var _addresses : List<GetCustomerAddressQuery.Address>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each entry goes through obj() without nullable(), so
          // entries are read as objects, not as nullable values.
          0 -> _addresses = Address.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerAddressQuery.Customer(
        addresses = _addresses
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerAddressQuery.Customer) {
      writer.name("addresses")
      Address.obj().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
    }

    val RESPONSE_NAMES: List<String> = listOf("addresses")
  }

  /**
   * Root adapter for the query's data. A null or missing customer gives Data with customer set to
   * null.
   */
  object Data: Adapter<GetCustomerAddressQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerAddressQuery.Data {
      var _customer : GetCustomerAddressQuery.Customer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerAddressQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerAddressQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  /**
   * Reads the single region string inside the nested region object. The nested object and its only
   * field are both named region.
   */
  object Region: Adapter<GetCustomerAddressQuery.Region> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerAddressQuery.Region {
      var _region : String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerAddressQuery.Region(
        region = _region
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerAddressQuery.Region) {
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
    }

    val RESPONSE_NAMES: List<String> = listOf("region")
  }
}
