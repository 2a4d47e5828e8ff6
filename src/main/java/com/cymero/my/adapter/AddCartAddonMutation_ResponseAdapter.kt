/*
 * Turns the JSON response of the add-to-cart mutation into nested AddCartAddonMutation objects and
 * writes them back, with one adapter object per nesting level. Data reads addSimpleProductsToCart,
 * which holds a cart, whose items each hold a product. Each fromJson hands the nested object to
 * the next adapter through obj(), which opens and closes the JSON object around the inner call.
 * Each adapter collects keys in any order into local variables and builds its value once the
 * object ends, and fields read without nullable() are required. The adapters keep no state between
 * calls, and toJson writes every field in the order of RESPONSE_NAMES.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.AddCartAddonMutation

object AddCartAddonMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation.Data> {
    /**
     * selectName returns positions in this list, so index 0 here matches the single when branch in
     * fromJson; adding a name needs a matching branch.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "addSimpleProductsToCart"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation.Data {
      var _addSimpleProductsToCart: AddCartAddonMutation.AddSimpleProductsToCart? = null
      // Loops until selectName returns something other than a listed index, so keys may arrive in
      // any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null or a missing key leave the field null, so Data is still
          // built when the mutation returns no result.
          0 -> _addSimpleProductsToCart = AddSimpleProductsToCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddCartAddonMutation.Data(
        addSimpleProductsToCart = _addSimpleProductsToCart
      )
    }

    /**
     * Writes only the name and value; the enclosing object must already be open on the writer.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation.Data) {
      writer.name("addSimpleProductsToCart")
      AddSimpleProductsToCart.obj().nullable().toJson(writer, customScalarAdapters, value.addSimpleProductsToCart)
    }
  }

  object AddSimpleProductsToCart : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation.AddSimpleProductsToCart> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "cart"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation.AddSimpleProductsToCart {
      var _cart: AddCartAddonMutation.Cart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer field, cart is read without nullable(), and the !! below turns a
          // missing cart key into a NullPointerException.
          0 -> _cart = Cart.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddCartAddonMutation.AddSimpleProductsToCart(
        cart = _cart!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation.AddSimpleProductsToCart) {
      writer.name("cart")
      Cart.obj().toJson(writer, customScalarAdapters, value.cart)
    }
  }

  object Cart : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation.Cart> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "id",
      "items",
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation.Cart {
      var _id: kotlin.String? = null
      var _items: kotlin.collections.List<AddCartAddonMutation.Item?>? = null
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose elements are each a nullable Item object:
          // "items":[{...},null] gives a two-element list whose second entry is null, and
          // "items":null gives null.
          1 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and __typename are required and a missing one throws from !!, while items may stay
      // null; {"id":"c1","__typename":"Cart"} builds Cart(id="c1", items=null, __typename="Cart").
      return AddCartAddonMutation.Cart(
        id = _id!!,
        items = _items,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation.Cart) {
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // Uses the same adapter chain as the read side, so the written shape matches what fromJson
      // expects.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Item : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation.Item> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "id",
      "product"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation.Item {
      var _id: kotlin.String? = null
      var _product: AddCartAddonMutation.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and product are required; a missing key ends in a NullPointerException from !!.
      return AddCartAddonMutation.Item(
        id = _id!!,
        product = _product!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation.Item) {
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation.Product> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "name",
      "sku"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation.Product {
      var _name: kotlin.String? = null
      var _sku: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name and sku use the nullable string adapter, so a JSON null or absent key yields null
          // rather than an exception.
          0 -> _name = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sku = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddCartAddonMutation.Product(
        name = _name,
        sku = _sku
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation.Product) {
      writer.name("name")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }
}
