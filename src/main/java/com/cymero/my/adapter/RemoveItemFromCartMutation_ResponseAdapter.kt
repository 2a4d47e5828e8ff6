/*
 * Converts the JSON response of RemoveItemFromCartMutation to and from its Data model. Data reads
 * removeItemFromCart and passes its nullable object value through obj() to RemoveItemFromCart.
 * RemoveItemFromCart reads two required fields: a message string and a cart_validation_flag
 * boolean. fromJson collects each field into a nullable local, and only after the loop ends does
 * it build the model, which requires both fields to have been seen.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.RemoveItemFromCartMutation

object RemoveItemFromCartMutation_ResponseAdapter {
  object Data : Adapter<RemoveItemFromCartMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeItemFromCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCartMutation.Data {
      var _removeItemFromCart: RemoveItemFromCartMutation.RemoveItemFromCart? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeItemFromCart = RemoveItemFromCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RemoveItemFromCartMutation.Data(
        removeItemFromCart = _removeItemFromCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCartMutation.Data) {
      writer.name("removeItemFromCart")
      RemoveItemFromCart.obj().nullable().toJson(writer, customScalarAdapters, value.removeItemFromCart)
    }
  }

  object RemoveItemFromCart : Adapter<RemoveItemFromCartMutation.RemoveItemFromCart> {
    /**
     * The position in this list drives the when branches. For input
     * {"message":"m","cart_validation_flag":true}, selectName returns 0, then 1, then a
     * non-matching result that ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "cart_validation_flag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCartMutation.RemoveItemFromCart {
      var _message: String? = null
      var _cart_validation_flag: Boolean? = null
      // Fields may arrive in any order, because each one is stored by the index selectName
      // returns.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cart_validation_flag = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either field is missing, its !! throws a NullPointerException. For example, an object
      // holding only message fails on cart_validation_flag.
      return RemoveItemFromCartMutation.RemoveItemFromCart(
        message = _message!!,
        cart_validation_flag = _cart_validation_flag!!
      )
    }

    /**
     * Fields are written in list order: message first, then cart_validation_flag.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCartMutation.RemoveItemFromCart) {
      writer.name("message")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("cart_validation_flag")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.cart_validation_flag)
    }
  }
}
