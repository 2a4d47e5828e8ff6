/*
 * Converts the order-search query's JSON response into SearchByOrderIDQuery model objects and
 * writes those objects back out as JSON, with one nested adapter object for each level of the
 * response. Data reads the single trackCustomerOrder object. TrackCustomerOrder reads the two
 * lists ongoingOrder and advanceOrder, and OngoingOrder and AdvanceOrder each read the same
 * fourteen nullable string fields of one order. Each fromJson gathers fields into local nullable
 * variables while the reader reports names from RESPONSE_NAMES, then builds the model in one
 * constructor call, so a field missing from the JSON stays null. Each toJson writes every key in a
 * fixed order, and none of these methods opens or closes a JSON object itself.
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
import com.cymero.my.SearchByOrderIDQuery

/**
 * Outer adapters call inner ones by name: Data relies on TrackCustomerOrder, which relies on
 * OngoingOrder and AdvanceOrder.
 */
object SearchByOrderIDQuery_ResponseAdapter {
    /**
     * Reads and writes the top level of the response, which holds only trackCustomerOrder. It
     * never begins or ends an object, so the reader or writer must already be inside the enclosing
     * object.
     */
    object Data : Adapter<SearchByOrderIDQuery.Data> {
        /**
         * Each name's position in this list is the number matched in fromJson's when, so adding or
         * reordering names means renumbering the branches.
         */
        val RESPONSE_NAMES = listOf("trackCustomerOrder")

        /**
         * Loops until selectName stops returning a listed index. If trackCustomerOrder never
         * appears, the result holds null rather than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByOrderIDQuery.Data {
            var _trackCustomerOrder: SearchByOrderIDQuery.TrackCustomerOrder? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() adds the object begin and end handling around the nested adapter, and
                    // nullable() lets a JSON null come through as Kotlin null. A repeated key
                    // overwrites the earlier value.
                    0 -> _trackCustomerOrder = TrackCustomerOrder.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchByOrderIDQuery.Data(_trackCustomerOrder)
        }

        /**
         * Writes the key even when trackCustomerOrder is null; in that case the nullable wrapper
         * emits a JSON null instead of an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByOrderIDQuery.Data) {
            writer.name("trackCustomerOrder")
            TrackCustomerOrder.obj().nullable().toJson(writer, customScalarAdapters, value.trackCustomerOrder)
        }
    }

    /**
     * Reads and writes the tracking result, which carries two independent lists of orders; either,
     * both or neither may be present.
     */
    object TrackCustomerOrder : Adapter<SearchByOrderIDQuery.TrackCustomerOrder> {
        /**
         * Index 0 maps to ongoingOrder and index 1 to advanceOrder, and the branches in fromJson
         * depend on this order.
         */
        val RESPONSE_NAMES = listOf("ongoingOrder", "advanceOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByOrderIDQuery.TrackCustomerOrder {
            var _ongoingOrder: List<SearchByOrderIDQuery.OngoingOrder>? = null
            var _advanceOrder: List<SearchByOrderIDQuery.AdvanceOrder>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list is nullable but its elements are not, because each element goes
                    // through obj() without nullable(). An empty JSON array gives an empty list,
                    // while a missing key leaves null.
                    0 -> _ongoingOrder = OngoingOrder.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Elements come from AdvanceOrder.fromJson, even though their fields match
                    // those read for ongoing orders.
                    1 -> _advanceOrder = AdvanceOrder.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The constructor takes its arguments by position, so the ongoing list must stay first
            // and the advance list second.
            return SearchByOrderIDQuery.TrackCustomerOrder(_ongoingOrder, _advanceOrder)
        }

        /**
         * The write order only fixes the key order in the output, because fromJson matches keys by
         * name, not by position.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByOrderIDQuery.TrackCustomerOrder) {
            writer.name("ongoingOrder")
            OngoingOrder.obj().list().nullable().toJson(writer, customScalarAdapters, value.ongoingOrder)

            writer.name("advanceOrder")
            AdvanceOrder.obj().list().nullable().toJson(writer, customScalarAdapters, value.advanceOrder)
        }
    }

    /**
     * Handles one ongoing order. All fourteen fields are read and written as nullable strings with
     * no type conversion, so values such as grand_total, latitude and longitude stay text here.
     */
    object OngoingOrder : Adapter<SearchByOrderIDQuery.OngoingOrder> {
        /**
         * "status" sits at index 5 and "delivery_time" at 13, matching their branch numbers. Any
         * edit here must be mirrored in the when, the constructor call and toJson.
         */
        val RESPONSE_NAMES = listOf("increment_id", "customer_name", "grand_total", "created_at", "shipping_method", "status", "mobilenumber", "order_date", "storeCmgId", "latitude", "longitude", "channel", "delivery_date", "delivery_time")

        /**
         * Example: for an object with keys increment_id and status, selectName returns 0, then 5,
         * then a result no branch matches, which ends the loop. The order is built with those two
         * values and the other twelve fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByOrderIDQuery.OngoingOrder {
            // Every field starts as null, so a key the response leaves out stays null in the built
            // order.
            var _increment_id: String? = null
            var _customer_name: String? = null
            var _grand_total: String? = null
            var _created_at: String? = null
            var _shipping_method: String? = null
            var _status: String? = null
            var _mobilenumber: String? = null
            var _order_date: String? = null
            var _storeCmgId: String? = null
            var _latitude: String? = null
            var _longitude: String? = null
            var _channel: String? = null
            var _delivery_date: String? = null
            var _delivery_time: String? = null
            while (true) {
                // Only the listed indices assign a value. Any other result ends the loop, and a
                // key seen twice keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _increment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _customer_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _grand_total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _shipping_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _mobilenumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _order_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _delivery_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _delivery_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fourteen arguments are passed by position in RESPONSE_NAMES order. All of them
            // are String?, so swapping two here, for example latitude and longitude, compiles
            // without error but fills the wrong properties.
            return SearchByOrderIDQuery.OngoingOrder(_increment_id, _customer_name, _grand_total, _created_at, _shipping_method, _status, _mobilenumber, _order_date, _storeCmgId, _latitude, _longitude, _channel, _delivery_date, _delivery_time)
        }

        /**
         * Emits all fourteen keys in RESPONSE_NAMES order. A null property is written as a JSON
         * null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByOrderIDQuery.OngoingOrder) {
            writer.name("increment_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.increment_id)

            writer.name("customer_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_name)

            writer.name("grand_total")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.grand_total)

            writer.name("created_at")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

            writer.name("shipping_method")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shipping_method)

            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("mobilenumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilenumber)

            writer.name("order_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_date)

            writer.name("storeCmgId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)

            writer.name("latitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

            writer.name("longitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)

            writer.name("channel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

            writer.name("delivery_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_date)

            writer.name("delivery_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_time)
        }
    }

    /**
     * Mirrors OngoingOrder for advance orders, with the same fourteen names, branches and output
     * order but a different model type. A field change made in one adapter is not picked up by the
     * other.
     */
    object AdvanceOrder : Adapter<SearchByOrderIDQuery.AdvanceOrder> {
        /**
         * Holds the same index mapping as OngoingOrder.RESPONSE_NAMES, but as a separate list, so
         * the two can drift apart if only one is edited.
         */
        val RESPONSE_NAMES = listOf("increment_id", "customer_name", "grand_total", "created_at", "shipping_method", "status", "mobilenumber", "order_date", "storeCmgId", "latitude", "longitude", "channel", "delivery_date", "delivery_time")

        /**
         * Reads one advance order the same way as OngoingOrder.fromJson: absent keys stay null, a
         * repeated key keeps its last value, and the loop ends on the first result no branch
         * matches.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByOrderIDQuery.AdvanceOrder {
            var _increment_id: String? = null
            var _customer_name: String? = null
            var _grand_total: String? = null
            var _created_at: String? = null
            var _shipping_method: String? = null
            var _status: String? = null
            var _mobilenumber: String? = null
            var _order_date: String? = null
            var _storeCmgId: String? = null
            var _latitude: String? = null
            var _longitude: String? = null
            var _channel: String? = null
            var _delivery_date: String? = null
            var _delivery_time: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _increment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _customer_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _grand_total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _shipping_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _mobilenumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _order_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _delivery_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _delivery_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The argument order must follow the AdvanceOrder constructor's parameters, and the
            // compiler cannot catch two swapped String? arguments.
            return SearchByOrderIDQuery.AdvanceOrder(_increment_id, _customer_name, _grand_total, _created_at, _shipping_method, _status, _mobilenumber, _order_date, _storeCmgId, _latitude, _longitude, _channel, _delivery_date, _delivery_time)
        }

        /**
         * Writes the same fourteen keys in the same order as OngoingOrder.toJson, so both kinds of
         * order serialize to JSON objects of identical shape.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchByOrderIDQuery.AdvanceOrder) {
            writer.name("increment_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.increment_id)

            writer.name("customer_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_name)

            writer.name("grand_total")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.grand_total)

            writer.name("created_at")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

            writer.name("shipping_method")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shipping_method)

            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("mobilenumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilenumber)

            writer.name("order_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_date)

            writer.name("storeCmgId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)

            writer.name("latitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

            writer.name("longitude")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)

            writer.name("channel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)

            writer.name("delivery_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_date)

            writer.name("delivery_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_time)
        }
    }
}
