/*
 * Converts the JSON response of the saved-address query into GetSavedAddressQuery model objects
 * and back, with one adapter object per level of nesting. Parsing flows top-down: Data reads the
 * showCustomerAddress object through ShowCustomerAddress, which reads a nullable list of nullable
 * entries through AllAddress, which in turn reads an optional coffee object through Coffee. Each
 * level wraps its child adapter with obj(), so the child's fromJson and toJson only handle the
 * keys inside an object that the wrapper has already opened and will close. Every field is
 * nullable, so an absent or null key leaves the matching property null instead of failing the
 * parse.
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
import com.cymero.my.GetSavedAddressQuery

object GetSavedAddressQuery_ResponseAdapter {

    object Data : Adapter<GetSavedAddressQuery.Data> {
        /**
         * Keys that fromJson recognises; selectName returns a key's position in this list, so
         * index 0 here is what branch 0 of the when matches, and adding a key means adding a
         * branch with the next index.
         */
        val RESPONSE_NAMES: List<String> = listOf("showCustomerAddress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressQuery.Data {
            var showCustomerAddress: GetSavedAddressQuery.ShowCustomerAddress? = null
            // Loops over the keys of the current object; a key seen twice simply overwrites the
            // earlier value, and a key never seen leaves showCustomerAddress null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null without calling
                    // ShowCustomerAddress, while obj() opens and closes the nested object around
                    // ShowCustomerAddress.fromJson.
                    0 -> showCustomerAddress = ShowCustomerAddress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built only after the loop ends, so Data exists even when the response carried no
            // showCustomerAddress key.
            return GetSavedAddressQuery.Data(
                showCustomerAddress = showCustomerAddress
            )
        }

        /**
         * Writes the field name and value only; the enclosing begin and end object calls come from
         * the caller, such as an obj() wrapper. A null value is written as an explicit JSON null,
         * not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressQuery.Data) {
            writer.name("showCustomerAddress")
            ShowCustomerAddress.obj().nullable().toJson(writer, customScalarAdapters, value.showCustomerAddress)
        }
    }

    object ShowCustomerAddress : Adapter<GetSavedAddressQuery.ShowCustomerAddress> {
        val RESPONSE_NAMES: List<String> = listOf("allAddresses")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressQuery.ShowCustomerAddress {
            // The outer ? is the whole list being absent or null; the inner ? is a single null
            // element inside the array.
            var allAddresses: List<GetSavedAddressQuery.AllAddress?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter chain reads inside out: AllAddress parses one object, obj()
                    // wraps it in begin and end object, nullable() allows a null element, list()
                    // reads a JSON array of those, and the last nullable() allows the array itself
                    // to be null. For example [{"city":"X"}, null] yields a two-element list whose
                    // second item is null.
                    0 -> allAddresses = AllAddress.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedAddressQuery.ShowCustomerAddress(
                allAddresses = allAddresses
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressQuery.ShowCustomerAddress) {
            writer.name("allAddresses")
            // Same chain as in fromJson, so a list with null entries round-trips with those nulls
            // kept in place.
            AllAddress.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allAddresses)
        }
    }

    /**
     * Flat record of one saved address; apart from locationId, read as an Int, and coffee, a
     * nested object, every field, including long and lat, is read and written as a nullable
     * string.
     */
    object AllAddress : Adapter<GetSavedAddressQuery.AllAddress> {
        /**
         * 26 keys at indices 0 to 25; the when branches in fromJson depend on this exact order, so
         * inserting a key in the middle shifts every later index and sends values into the wrong
         * variables unless the branches are renumbered too.
         */
        val RESPONSE_NAMES: List<String> = listOf("locationId", "address", "state", "long", "lat", "phone", "selfcollect_open", "selfcollect_close", "name", "storeCmgId", "is_breakfast", "is_delivery", "is_selfcollect", "delivery_tier", "dinein", "selfcollect_tier", "curbside", "smartbox", "riderType", "delivery_open", "delivery_close", "selfcollect", "city", "zip", "country", "coffee")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressQuery.AllAddress {
            // All locals start null, so any key missing from the JSON object yields a null
            // property on the result.
            var locationId: Int? = null
            var address: String? = null
            var state: String? = null
            var long: String? = null
            var lat: String? = null
            var phone: String? = null
            var selfcollect_open: String? = null
            var selfcollect_close: String? = null
            var name: String? = null
            var storeCmgId: String? = null
            var is_breakfast: String? = null
            var is_delivery: String? = null
            var is_selfcollect: String? = null
            var delivery_tier: String? = null
            var dinein: String? = null
            var selfcollect_tier: String? = null
            var curbside: String? = null
            var smartbox: String? = null
            var riderType: String? = null
            var delivery_open: String? = null
            var delivery_close: String? = null
            var selfcollect: String? = null
            var city: String? = null
            var zip: String? = null
            var country: String? = null
            var coffee: GetSavedAddressQuery.Coffee? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each branch number is the key's index in RESPONSE_NAMES, for example
                    // "locationId" is 0, "name" is 8 and "coffee" is 25.
                    0 -> locationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> long = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> lat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> selfcollect_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> selfcollect_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> is_breakfast = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> is_delivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> is_selfcollect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> delivery_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> dinein = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> selfcollect_tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> curbside = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> smartbox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> riderType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> delivery_open = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    20 -> delivery_close = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    21 -> selfcollect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    22 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    23 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    24 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The only nested object in an address; Coffee reads its inner keys after
                    // obj() has opened it, and a JSON null skips Coffee entirely.
                    25 -> coffee = Coffee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments tie each local to its constructor parameter, so the long parameter
            // list cannot be filled in the wrong order.
            return GetSavedAddressQuery.AllAddress(
                locationId = locationId,
                address = address,
                state = state,
                long = long,
                lat = lat,
                phone = phone,
                selfcollect_open = selfcollect_open,
                selfcollect_close = selfcollect_close,
                name = name,
                storeCmgId = storeCmgId,
                is_breakfast = is_breakfast,
                is_delivery = is_delivery,
                is_selfcollect = is_selfcollect,
                delivery_tier = delivery_tier,
                dinein = dinein,
                selfcollect_tier = selfcollect_tier,
                curbside = curbside,
                smartbox = smartbox,
                riderType = riderType,
                delivery_open = delivery_open,
                delivery_close = delivery_close,
                selfcollect = selfcollect,
                city = city,
                zip = zip,
                country = country,
                coffee = coffee
            )
        }

        /**
         * Writes all 26 keys in RESPONSE_NAMES order, nulls included, so the output always carries
         * every key; the surrounding braces come from the obj() wrapper used by
         * ShowCustomerAddress.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressQuery.AllAddress) {
            writer.name("locationId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.locationId)
            writer.name("address")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("long")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.long)
            writer.name("lat")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lat)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("selfcollect_open")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_open)
            writer.name("selfcollect_close")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_close)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("storeCmgId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
            writer.name("is_breakfast")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_breakfast)
            writer.name("is_delivery")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_delivery)
            writer.name("is_selfcollect")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_selfcollect)
            writer.name("delivery_tier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_tier)
            writer.name("dinein")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dinein)
            writer.name("selfcollect_tier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect_tier)
            writer.name("curbside")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.curbside)
            writer.name("smartbox")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartbox)
            writer.name("riderType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderType)
            writer.name("delivery_open")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_open)
            writer.name("delivery_close")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_close)
            writer.name("selfcollect")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfcollect)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("zip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("coffee")
            // Same obj().nullable() pairing as in fromJson, so a null coffee is written as JSON
            // null and a present one as a nested object.
            Coffee.obj().nullable().toJson(writer, customScalarAdapters, value.coffee)
        }
    }

    /**
     * Reads and writes the two string fields of the coffee object nested in an address.
     */
    object Coffee : Adapter<GetSavedAddressQuery.Coffee> {
        val RESPONSE_NAMES: List<String> = listOf("name", "icon_url")

        /**
         * Like the other fromJson methods, this stops at the first selectName result outside 0 and
         * 1 and leaves any unseen key null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressQuery.Coffee {
            var name: String? = null
            var icon_url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedAddressQuery.Coffee(
                name = name,
                icon_url = icon_url
            )
        }

        /**
         * Writes name before icon_url; when neither is set, both keys still appear, as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressQuery.Coffee) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("icon_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
        }
    }
}
