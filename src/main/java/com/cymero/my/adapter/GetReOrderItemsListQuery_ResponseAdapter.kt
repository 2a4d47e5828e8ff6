/*
 * Reads and writes the JSON response of the reorder-items query. Data holds one nullable
 * GetReorderItems object, which holds a nullable list of nullable OrderItem objects plus two popup
 * strings. Each adapter matches keys against its RESPONSE_NAMES by index, fills nullable locals,
 * and builds its result once the loop stops; toJson writes every key back in that same order. The
 * nested adapters are only reached through obj(), which handles the object braces, and nullable(),
 * which lets a JSON null stand in for the object or the list.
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
import com.cymero.my.GetReOrderItemsListQuery

 object GetReOrderItemsListQuery_ResponseAdapter {
    object Data : Adapter<GetReOrderItemsListQuery.Data> {
        /**
         * getReorderItems is the only key read at this level, at index 0.
         */
        val RESPONSE_NAMES = listOf("getReorderItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReOrderItemsListQuery.Data {
            var getReorderItems: GetReOrderItemsListQuery.GetReorderItems? = null
            while(true) {
                // The loop ends when selectName returns anything other than 0, such as at the end
                // of the object, so a response without the key gives a Data whose getReorderItems
                // is null.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> getReorderItems = GetReorderItems.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetReOrderItemsListQuery.Data(getReorderItems = getReorderItems)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReOrderItemsListQuery.Data) {
            writer.name("getReorderItems")
            GetReorderItems.obj().nullable().toJson(writer, customScalarAdapters, value.getReorderItems)
        }
    }
    object GetReorderItems : Adapter<GetReOrderItemsListQuery.GetReorderItems> {
        /**
         * The indexes 0 to 2 line up with the when branches in fromJson and with the write order
         * in toJson.
         */
        val RESPONSE_NAMES = listOf("orderItem", "show_popup", "popup_message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReOrderItemsListQuery.GetReorderItems {
            // The list itself and each entry in it may be null, hence the doubly nullable type.
            var orderItem: List<GetReOrderItemsListQuery.OrderItem?>? = null
            var show_popup: String? = null
            var popup_message: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads from the inside out: obj() parses one item object,
                    // nullable() allows a null entry, list() reads the JSON array, and the outer
                    // nullable() allows the whole array to be null. For example, [null,
                    // {"sku":"A"}] gives a two-element list whose first entry is null and whose
                    // second has sku "A" with every other field null.
                    0 -> orderItem = OrderItem.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // show_popup is read as a string, so callers get the raw text rather than a
                    // Boolean.
                    1 -> show_popup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> popup_message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetReOrderItemsListQuery.GetReorderItems(orderItem = orderItem, show_popup = show_popup,
                    popup_message = popup_message)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetReOrderItemsListQuery.GetReorderItems) {
            writer.name("orderItem")
            // This must use the same adapter chain as fromJson so that a null list, and null
            // entries inside it, are written back as JSON null.
            OrderItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.orderItem)
            writer.name("show_popup")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.show_popup)
            writer.name("popup_message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.popup_message)
        }
    }
    object OrderItem : Adapter<GetReOrderItemsListQuery.OrderItem> {
        /**
         * All nine fields, including price, quantity and option_quantity, are read as strings; no
         * numbers are parsed here, so callers must convert them.
         */
        val RESPONSE_NAMES = listOf("sku", "name", "option_code", "option_quantity", "option_value", "price",
                "quantity", "status", "rule_id")

        /**
         * Keys missing from an item object leave their fields null, and a repeated key keeps its
         * last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReOrderItemsListQuery.OrderItem {
            var sku: String? = null
            var name: String? = null
            var option_code: String? = null
            var option_quantity: String? = null
            var option_value: String? = null
            var price: String? = null
            var quantity: String? = null
            var status: String? = null
            var rule_id: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> option_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> option_quantity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> option_value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> quantity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> rule_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The item is only built after the loop has consumed every matched key of this object.
            return GetReOrderItemsListQuery.OrderItem(sku = sku, name = name, option_code = option_code,
                    option_quantity = option_quantity, option_value = option_value, price = price, quantity =
                    quantity, status = status, rule_id = rule_id)
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order, with null values written out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetReOrderItemsListQuery.OrderItem) {
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("option_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option_code)
            writer.name("option_quantity")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option_quantity)
            writer.name("option_value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option_value)
            writer.name("price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("quantity")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.quantity)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("rule_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rule_id)
        }
    }
}
