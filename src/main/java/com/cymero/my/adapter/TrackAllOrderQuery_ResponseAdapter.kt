/*
 * Converts the JSON response of the order-tracking query into TrackAllOrderQuery objects and back.
 * Data reads the single trackCustomerOrder key and hands its object to TrackCustomerOrder. That
 * adapter reads two optional arrays and passes each element to OngoingOrder or AdvanceOrder, which
 * read fifteen nullable string fields each. Every fromJson loops over the object's keys with
 * selectName, keeps the last value seen for each key, and builds its result once the keys run out;
 * every toJson writes the same keys in list order. Each RESPONSE_NAMES list is tied by position to
 * the numbered branches of its own fromJson.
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
import com.cymero.my.TrackAllOrderQuery

/**
 * Holds one adapter per response object. The nested objects keep no state beyond their fixed name
 * lists, so the same instances serve every call.
 */
public object TrackAllOrderQuery_ResponseAdapter {
  public object Data : Adapter<TrackAllOrderQuery.Data> {
    /**
     * Position matters here: index 0 is the branch number taken by the when in fromJson. Adding or
     * reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "trackCustomerOrder"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackAllOrderQuery.Data {
      // Stays null when the response has no trackCustomerOrder key or its value is JSON null,
      // since nothing else assigns it.
      var trackCustomerOrder: TrackAllOrderQuery.TrackCustomerOrder? = null

      // selectName returns the index of the next key that appears in the list and skips keys that
      // are not in it. It returns -1 once the object has no more entries, and the else branch ends
      // the loop on that -1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the TrackCustomerOrder adapter so the reader steps into and out of the
          // nested object around its fromJson. nullable() returns null for a JSON null instead of
          // entering it.
          0 -> trackCustomerOrder = TrackCustomerOrder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TrackAllOrderQuery.Data(
        trackCustomerOrder = trackCustomerOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackAllOrderQuery.Data,
    ) {
      // The key is written even when the value is null, so the serialized output always carries
      // trackCustomerOrder, either as null or as an object.
      writer.name("trackCustomerOrder")
      TrackCustomerOrder.obj().nullable().toJson(writer, customScalarAdapters,
          value.trackCustomerOrder)
    }
  }

  public object TrackCustomerOrder : Adapter<TrackAllOrderQuery.TrackCustomerOrder> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "ongoingOrder",
        "advanceOrder"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackAllOrderQuery.TrackCustomerOrder {
      // Both lists stay null when their key is missing or null. An empty JSON array gives an empty
      // list, which callers can tell apart from null.
      var ongoingOrder: List<TrackAllOrderQuery.OngoingOrder>? = null
      var advanceOrder: List<TrackAllOrderQuery.AdvanceOrder>? = null

      // Keys may arrive in either order. For {"advanceOrder":[],"ongoingOrder":null}, selectName
      // yields 1, then 0, then -1, leaving advanceOrder as an empty list and ongoingOrder as null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through OngoingOrder.obj(). The
          // element adapter is not wrapped in nullable(), so each element is read as an object.
          // The outer nullable() lets the whole array be null.
          0 -> ongoingOrder = OngoingOrder.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> advanceOrder = AdvanceOrder.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackAllOrderQuery.TrackCustomerOrder(
        ongoingOrder = ongoingOrder,
        advanceOrder = advanceOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackAllOrderQuery.TrackCustomerOrder,
    ) {
      // Written in the same order as RESPONSE_NAMES. A null list is written as a JSON null rather
      // than omitted.
      writer.name("ongoingOrder")
      OngoingOrder.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.ongoingOrder)
      writer.name("advanceOrder")
      AdvanceOrder.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.advanceOrder)
    }
  }

  /**
   * Reads one ongoing order. Every field is a nullable string, including totals, coordinates and
   * dates, so no number or date parsing happens in this adapter.
   */
  public object OngoingOrder : Adapter<TrackAllOrderQuery.OngoingOrder> {
    /**
     * The index in this list is the branch number in fromJson below, running from 0 for
     * increment_id through 14 for collection_method.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "increment_id",
        "customer_name",
        "grand_total",
        "created_at",
        "shipping_method",
        "status",
        "mobilenumber",
        "order_date",
        "storeCmgId",
        "latitude",
        "longitude",
        "channel",
        "delivery_date",
        "delivery_time",
        "collection_method"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackAllOrderQuery.OngoingOrder {
      // Each field starts null and is filled only if its key appears. A key that repeats
      // overwrites the earlier value, so the last one wins.
      var increment_id: String? = null
      var customer_name: String? = null
      var grand_total: String? = null
      var created_at: String? = null
      var shipping_method: String? = null
      var status: String? = null
      var mobilenumber: String? = null
      var order_date: String? = null
      var storeCmgId: String? = null
      var latitude: String? = null
      var longitude: String? = null
      var channel: String? = null
      var delivery_date: String? = null
      var delivery_time: String? = null
      var collection_method: String? = null

      // Example: for {"status":"x","increment_id":"7","extra":1}, selectName returns 5, then 0,
      // skips extra, and then returns -1. The result is an OngoingOrder with status x,
      // increment_id 7 and the other thirteen fields null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> increment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customer_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> grand_total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shipping_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mobilenumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> order_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> delivery_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> delivery_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> collection_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty JSON object still yields an OngoingOrder with every
      // property null.
      return TrackAllOrderQuery.OngoingOrder(
        increment_id = increment_id,
        customer_name = customer_name,
        grand_total = grand_total,
        created_at = created_at,
        shipping_method = shipping_method,
        status = status,
        mobilenumber = mobilenumber,
        order_date = order_date,
        storeCmgId = storeCmgId,
        latitude = latitude,
        longitude = longitude,
        channel = channel,
        delivery_date = delivery_date,
        delivery_time = delivery_time,
        collection_method = collection_method
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackAllOrderQuery.OngoingOrder,
    ) {
      // Writes all fifteen keys in list order, with JSON null for unset values. Reading this
      // output back through fromJson therefore yields an equal object.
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
      writer.name("collection_method")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_method)
    }
  }

  /**
   * Uses the same fifteen keys and types as OngoingOrder, but it is a separate adapter with a
   * separate target class. Changing the field set of one does not change the other, so both must
   * be edited to keep them alike.
   */
  public object AdvanceOrder : Adapter<TrackAllOrderQuery.AdvanceOrder> {
    /**
     * As with OngoingOrder, positions 0 to 14 in this list must stay aligned with the numbered
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "increment_id",
        "customer_name",
        "grand_total",
        "created_at",
        "shipping_method",
        "status",
        "mobilenumber",
        "order_date",
        "storeCmgId",
        "latitude",
        "longitude",
        "channel",
        "delivery_date",
        "delivery_time",
        "collection_method"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackAllOrderQuery.AdvanceOrder {
      var increment_id: String? = null
      var customer_name: String? = null
      var grand_total: String? = null
      var created_at: String? = null
      var shipping_method: String? = null
      var status: String? = null
      var mobilenumber: String? = null
      var order_date: String? = null
      var storeCmgId: String? = null
      var latitude: String? = null
      var longitude: String? = null
      var channel: String? = null
      var delivery_date: String? = null
      var delivery_time: String? = null
      var collection_method: String? = null

      // Reads keys until selectName reports -1. Unknown keys are skipped, and missing ones leave
      // their field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> increment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customer_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> grand_total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shipping_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mobilenumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> order_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> delivery_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> delivery_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> collection_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackAllOrderQuery.AdvanceOrder(
        increment_id = increment_id,
        customer_name = customer_name,
        grand_total = grand_total,
        created_at = created_at,
        shipping_method = shipping_method,
        status = status,
        mobilenumber = mobilenumber,
        order_date = order_date,
        storeCmgId = storeCmgId,
        latitude = latitude,
        longitude = longitude,
        channel = channel,
        delivery_date = delivery_date,
        delivery_time = delivery_time,
        collection_method = collection_method
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackAllOrderQuery.AdvanceOrder,
    ) {
      // The key order here mirrors RESPONSE_NAMES, and null values are written explicitly.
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
      writer.name("collection_method")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_method)
    }
  }
}
