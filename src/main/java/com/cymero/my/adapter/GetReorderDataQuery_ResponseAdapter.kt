/*
 * Reads and writes the reorder query's JSON as a four-level tree. Data holds the nullable
 * "getReorderData" object, and GetReorderData holds the "data" array of orders. Each order (Data1)
 * holds strings plus an "itemArray" array, and each ItemArray entry holds one "items" string.
 * Control passes downward through the obj(), list() and nullable() wrappers: each adapter reads
 * its own keys and delegates nested values to the next one. Fields never seen while reading stay
 * null, and writing emits every field, null or not, in the order listed.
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
import com.cymero.my.GetReorderDataQuery

object GetReorderDataQuery_ResponseAdapter {
  object Data : Adapter<GetReorderDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getReorderData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReorderDataQuery.Data {
      var _getReorderData: GetReorderDataQuery.GetReorderData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getReorderData =
              GetReorderData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReorderDataQuery.Data(
        getReorderData = _getReorderData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReorderDataQuery.Data
    ) {
      writer.name("getReorderData")
      GetReorderData.obj().nullable().toJson(writer, customScalarAdapters,
          value.getReorderData)
    }
  }

  object GetReorderData : Adapter<GetReorderDataQuery.GetReorderData> {
    /**
     * The whole list of orders sits under this single key.
     */
    val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReorderDataQuery.GetReorderData {
      // From the outside in: the list may be null, its elements may be null, and each non-null
      // element is an object read by Data1. For example, "data": [{...}, null] yields a
      // two-element list whose second item is null.
      var _data: List<GetReorderDataQuery.Data1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = Data1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetReorderDataQuery.GetReorderData(
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReorderDataQuery.GetReorderData
    ) {
      writer.name("data")
      Data1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.data)
    }
  }

  object Data1 : Adapter<GetReorderDataQuery.Data1> {
    /**
     * Indices 0 to 3 here match the four when branches below: orderId, orderDate, itemArray,
     * imageUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderId", "orderDate", "itemArray", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReorderDataQuery.Data1 {
      var _orderId: String? = null
      var _orderDate: String? = null
      var _itemArray: List<GetReorderDataQuery.ItemArray?>? = null
      var _imageUrl: String? = null
      // Keys may arrive in any order because each is matched by name, and a key seen twice keeps
      // the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _orderDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nullable list-of-nullable-objects shape as "data" above, with each element read
          // by ItemArray.
          2 -> _itemArray = ItemArray.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four fields left unmatched reaches the constructor as null.
      return GetReorderDataQuery.Data1(
        orderId = _orderId,
        orderDate = _orderDate,
        itemArray = _itemArray,
        imageUrl = _imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReorderDataQuery.Data1
    ) {
      // Fields are written in RESPONSE_NAMES order, the same names that fromJson accepts.
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("orderDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderDate)
      writer.name("itemArray")
      ItemArray.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.itemArray)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  object ItemArray : Adapter<GetReorderDataQuery.ItemArray> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReorderDataQuery.ItemArray {
      // The "items" value is read as one nullable string, not as a nested list.
      var _items: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReorderDataQuery.ItemArray(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReorderDataQuery.ItemArray
    ) {
      // Writes "items" even when it is null, so the key stays present after a round trip.
      writer.name("items")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.items)
    }
  }
}
