/*
 * Converts the JSON result of the cart-quantity mutation into UpdateCartItemQuantityMutation
 * objects and back. Data reads the optional updateCartItems object and passes it to
 * UpdateCartItems, which requires both __typename and a boolean cart_validation_flag.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateCartItemQuantityMutation

public object UpdateCartItemQuantityMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCartItemQuantityMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "updateCartItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCartItemQuantityMutation.Data {
      // Stays null when the key is absent or JSON null. The nullable() wrapper lets the whole
      // object be missing.
      var updateCartItems: UpdateCartItemQuantityMutation.UpdateCartItems? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateCartItems = UpdateCartItems.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateCartItemQuantityMutation.Data(
        updateCartItems = updateCartItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCartItemQuantityMutation.Data,
    ) {
      writer.name("updateCartItems")
      UpdateCartItems.obj().nullable().toJson(writer,
          customScalarAdapters, value.updateCartItems)
    }
  }

  public object UpdateCartItems : Adapter<UpdateCartItemQuantityMutation.UpdateCartItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "cart_validation_flag"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCartItemQuantityMutation.UpdateCartItems {
      // Unlike in Data, these two values are non-null in the result. They start as nullable locals
      // and are checked only after the loop.
      var __typename: String? = null
      var cart_validation_flag: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter and BooleanAdapter are not wrapped in nullable(), so these keys are read
          // as a plain string and a plain boolean.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cart_validation_flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when either key never appeared. For example, a
      // response with only cart_validation_flag fails here on __typename.
      return UpdateCartItemQuantityMutation.UpdateCartItems(
        __typename = __typename!!,
        cart_validation_flag = cart_validation_flag!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCartItemQuantityMutation.UpdateCartItems,
    ) {
      // __typename is written along with the flag, so the output carries both keys in the order
      // listed.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("cart_validation_flag")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cart_validation_flag)
    }
  }
}
