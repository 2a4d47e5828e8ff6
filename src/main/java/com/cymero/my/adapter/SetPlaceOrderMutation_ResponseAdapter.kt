/*
 * Converts the result of SetPlaceOrderMutation between JSON and a three-level tree. Data holds an
 * optional placeOrder, PlaceOrder holds a required order, and Order holds an optional order_id
 * string. At each level, fromJson loops over selectName until the object ends and passes its
 * nested object to the adapter below through obj(), which opens and closes that child object
 * around the child's fromJson. toJson walks the same nesting, writing each name before its value.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetPlaceOrderMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetPlaceOrderMutation_ResponseAdapter {

  object Order : Adapter<SetPlaceOrderMutation.Order> {
    val RESPONSE_NAMES = listOf<String>(
      "order_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPlaceOrderMutation.Order {
      var order_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable string adapter is used, so a JSON null and a missing key both give an
          // Order whose order_id is null.
          0 -> order_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetPlaceOrderMutation.Order(
        order_id = order_id,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPlaceOrderMutation.Order,
    ) {
      writer.name("order_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_id)
    }
  }

  object PlaceOrder : Adapter<SetPlaceOrderMutation.PlaceOrder> {
    val RESPONSE_NAMES = listOf<String>(
      "order"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPlaceOrderMutation.PlaceOrder {
      var order: SetPlaceOrderMutation.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null for order is not turned into a
          // null value at this level.
          0 -> order = Order.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the order key never appeared, order is still null and !! throws NullPointerException,
      // even though placeOrder itself may be null one level up.
      return SetPlaceOrderMutation.PlaceOrder(
        order = order!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPlaceOrderMutation.PlaceOrder,
    ) {
      writer.name("order")
      Order.obj().toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Data : Adapter<SetPlaceOrderMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "placeOrder"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPlaceOrderMutation.Data {
      var placeOrder: SetPlaceOrderMutation.PlaceOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike order, placeOrder is wrapped in nullable(), so {"placeOrder": null} yields
          // Data(placeOrder = null) without ever calling PlaceOrder.fromJson.
          0 -> placeOrder = PlaceOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetPlaceOrderMutation.Data(
        placeOrder = placeOrder,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPlaceOrderMutation.Data,
    ) {
      writer.name("placeOrder")
      PlaceOrder.obj().nullable().toJson(writer, customScalarAdapters, value.placeOrder)
    }
  }
}
