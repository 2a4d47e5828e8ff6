/*
 * Converts the JSON response of RemoveItemFromCartFromSKUMutation to and from its Data model. Data
 * reads the single removeItemFromCart field and hands its object value to RemoveItemFromCart
 * through obj() and nullable(), so a JSON null becomes a null field. RemoveItemFromCart reads only
 * a required message string. Both objects are stateless and keep no state between calls.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.RemoveItemFromCartFromSKUMutation

object RemoveItemFromCartFromSKUMutation_ResponseAdapter {
  object Data : Adapter<RemoveItemFromCartFromSKUMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeItemFromCart"
    )

    /**
     * The result's removeItemFromCart is null both when the JSON value is null and when the field
     * is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCartFromSKUMutation.Data {
      var _removeItemFromCart: RemoveItemFromCartFromSKUMutation.RemoveItemFromCart? = null
      // Each match at index 0 overwrites _removeItemFromCart, so if the name appears twice, the
      // last value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeItemFromCart = RemoveItemFromCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RemoveItemFromCartFromSKUMutation.Data(
        removeItemFromCart = _removeItemFromCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCartFromSKUMutation.Data) {
      writer.name("removeItemFromCart")
      RemoveItemFromCart.obj().nullable().toJson(writer, customScalarAdapters, value.removeItemFromCart)
    }
  }

  /**
   * The enclosing object's braces are read and written by the obj() wrapper that Data applies, not
   * by this adapter.
   */
  object RemoveItemFromCart : Adapter<RemoveItemFromCartFromSKUMutation.RemoveItemFromCart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCartFromSKUMutation.RemoveItemFromCart {
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! turns a missing message into a NullPointerException rather than a model with an
      // empty message.
      return RemoveItemFromCartFromSKUMutation.RemoveItemFromCart(
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCartFromSKUMutation.RemoveItemFromCart) {
      writer.name("message")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
