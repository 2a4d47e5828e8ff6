/*
 * Reads and writes the JSON result of the set-billing mutation. Data holds the optional
 * setBillingAddressOnCart object, and SetBillingAddressOnCart reads only its __typename. Data
 * reaches the inner adapter through obj() and nullable(), so a null object stays null, while an
 * object that is present must carry __typename.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetBillingWithShippingMutation

public object SetBillingWithShippingMutation_ResponseAdapter {
  public object Data : Adapter<SetBillingWithShippingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "setBillingAddressOnCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBillingWithShippingMutation.Data {
      // Null when the key is absent or its value is JSON null.
      var setBillingAddressOnCart: SetBillingWithShippingMutation.SetBillingAddressOnCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setBillingAddressOnCart =
              SetBillingAddressOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetBillingWithShippingMutation.Data(
        setBillingAddressOnCart = setBillingAddressOnCart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetBillingWithShippingMutation.Data
    ) {
      writer.name("setBillingAddressOnCart")
      SetBillingAddressOnCart.obj().nullable().toJson(writer,
          customScalarAdapters, value.setBillingAddressOnCart)
    }
  }

  public object SetBillingAddressOnCart : Adapter<SetBillingWithShippingMutation.SetBillingAddressOnCart> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBillingWithShippingMutation.SetBillingAddressOnCart {
      // This local is nullable only while reading; the model itself requires a value.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so, unlike NullableStringAdapter, it
          // does not turn a JSON null into null here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no __typename key, the variable is still null and !! throws
      // NullPointerException, so a present object without it fails the whole parse.
      return SetBillingWithShippingMutation.SetBillingAddressOnCart(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetBillingWithShippingMutation.SetBillingAddressOnCart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
