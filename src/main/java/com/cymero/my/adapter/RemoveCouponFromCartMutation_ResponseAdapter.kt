/*
 * Converts the JSON response of RemoveCouponFromCartMutation to and from its Data model. Data
 * reads the one top-level field and hands its object value to RemoveCouponFromCart. That call is
 * wrapped by obj(), which handles the object's braces, and by nullable(), so a JSON null gives a
 * null field. RemoveCouponFromCart reads only __typename, which must be present.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.RemoveCouponFromCartMutation

object RemoveCouponFromCartMutation_ResponseAdapter {
  object Data : Adapter<RemoveCouponFromCartMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 is the only
     * case fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "removeCouponFromCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCouponFromCartMutation.Data {
      var _removeCouponFromCart: RemoveCouponFromCartMutation.RemoveCouponFromCart? = null
      // Fields are read until selectName returns something other than 0. If the field never
      // appears, the result stays null instead of failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeCouponFromCart = RemoveCouponFromCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RemoveCouponFromCartMutation.Data(
        removeCouponFromCart = _removeCouponFromCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCouponFromCartMutation.Data) {
      writer.name("removeCouponFromCart")
      // The name is written unconditionally; when the value is null, the nullable() wrapper writes
      // a JSON null.
      RemoveCouponFromCart.obj().nullable().toJson(writer, customScalarAdapters, value.removeCouponFromCart)
    }
  }

  object RemoveCouponFromCart : Adapter<RemoveCouponFromCartMutation.RemoveCouponFromCart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCouponFromCartMutation.RemoveCouponFromCart {
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws a NullPointerException when __typename is absent. For example, an empty
      // object {} ends the loop with the variable still null.
      return RemoveCouponFromCartMutation.RemoveCouponFromCart(
        __typename = ___typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCouponFromCartMutation.RemoveCouponFromCart) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
