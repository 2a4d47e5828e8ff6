/*
 * Maps the addSimpleProductsToCart response of UpdateToCartCustomizableMutation between JSON and
 * Kotlin classes through five nested adapters: Data, AddSimpleProductsToCart, Cart, Item and
 * Product. Parsing goes from Data to an optional result, then to a required cart. The cart's items
 * array may be null and may hold null entries, and each item has a required product with a
 * nullable name and sku. Every fromJson fills locals by the index selectName returns, stops on any
 * other result, and enforces required fields with !! when building its class. Every toJson writes
 * all keys in a fixed order into an object its caller has opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateToCartCustomizableMutation

object UpdateToCartCustomizableMutation_ResponseAdapter {
  object Data : Adapter<UpdateToCartCustomizableMutation.Data> {
    /**
     * Only one key is recognised, and its index 0 drives the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("addSimpleProductsToCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateToCartCustomizableMutation.Data {
      var _addSimpleProductsToCart: UpdateToCartCustomizableMutation.AddSimpleProductsToCart? =
          null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this key gives a null result via nullable(), so Data can exist without
          // any cart data.
          0 -> _addSimpleProductsToCart =
              AddSimpleProductsToCart.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return UpdateToCartCustomizableMutation.Data(
        addSimpleProductsToCart = _addSimpleProductsToCart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateToCartCustomizableMutation.Data
    ) {
      writer.name("addSimpleProductsToCart")
      AddSimpleProductsToCart.obj().nullable().toJson(writer, customScalarAdapters,
          value.addSimpleProductsToCart)
    }
  }

  object AddSimpleProductsToCart : Adapter<UpdateToCartCustomizableMutation.AddSimpleProductsToCart>
      {
    val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateToCartCustomizableMutation.AddSimpleProductsToCart {
      var _cart: UpdateToCartCustomizableMutation.Cart? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cart.obj() has no nullable(), so the cart must be a JSON object, and the !! below
          // rejects a response where the key never appears.
          0 -> _cart = Cart.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UpdateToCartCustomizableMutation.AddSimpleProductsToCart(
        cart = _cart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateToCartCustomizableMutation.AddSimpleProductsToCart
    ) {
      writer.name("cart")
      Cart.obj().toJson(writer, customScalarAdapters, value.cart)
    }
  }

  object Cart : Adapter<UpdateToCartCustomizableMutation.Cart> {
    /**
     * Index 2 maps to __typename, so the when branches must stay in step with this order if names
     * are added.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "items", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateToCartCustomizableMutation.Cart {
      var _id: String? = null
      var _items: List<UpdateToCartCustomizableMutation.Item?>? = null
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose inside-out: Item.obj() reads one object, nullable() allows a null
          // element, list() reads the array, and the outer nullable() allows the whole array to be
          // null. Example: "items":[null,{"id":"1","product":{"name":null,"sku":"s"}}] gives a
          // two-element list whose first entry is null.
          1 -> _items =
              Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both id and __typename must have appeared; otherwise !! throws NullPointerException and no
      // Cart is returned.
      return UpdateToCartCustomizableMutation.Cart(
        id = _id!!,
        items = _items,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateToCartCustomizableMutation.Cart
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // This uses the same adapter chain as fromJson, so a null list writes JSON null and null
      // entries write null elements.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Item : Adapter<UpdateToCartCustomizableMutation.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateToCartCustomizableMutation.Item {
      var _id: String? = null
      var _product: UpdateToCartCustomizableMutation.Product? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Product is required inside every item, and a JSON null here has no nullable() wrapper
          // to absorb it.
          1 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both id and product are non-null in the result, and the !! after the loop enforces this.
      return UpdateToCartCustomizableMutation.Item(
        id = _id!!,
        product = _product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateToCartCustomizableMutation.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<UpdateToCartCustomizableMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf("name", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateToCartCustomizableMutation.Product {
      var _name: String? = null
      var _sku: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both name and sku are read with NullableStringAdapter, so either may be null or absent
          // without failing.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UpdateToCartCustomizableMutation.Product(
        name = _name,
        sku = _sku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateToCartCustomizableMutation.Product
    ) {
      // Writes name and then sku every time, emitting JSON null for a missing value.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }
}
