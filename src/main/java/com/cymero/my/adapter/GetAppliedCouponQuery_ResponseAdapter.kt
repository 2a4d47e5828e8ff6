/*
 * Converts the JSON response of GetAppliedCouponQuery to and from its Kotlin model through three
 * nested adapters. Data holds an optional cart, Cart holds an optional list of applied coupons,
 * and each Applied_coupon holds a code string. At each level, fromJson matches keys against its
 * RESPONSE_NAMES and passes the value to the next adapter, and toJson writes each key before
 * delegating. Unlike the levels above it, the coupon code is read and written as a non-null
 * string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetAppliedCouponQuery

object GetAppliedCouponQuery_ResponseAdapter {

    object Data : Adapter<GetAppliedCouponQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedCouponQuery.Data {
          var _value__cart : GetAppliedCouponQuery.Cart? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // Because of the nullable() wrapper, "cart": null gives a Data whose cart is null.
              0 -> _value__cart = Cart.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAppliedCouponQuery.Data(
            cart = _value__cart
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedCouponQuery.Data) {
          writer.name("cart")
          Cart.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }

        val RESPONSE_NAMES: List<String> = listOf("cart")
    }
    object Cart : Adapter<GetAppliedCouponQuery.Cart> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedCouponQuery.Cart {
          var _value__applied_coupons : List<GetAppliedCouponQuery.Applied_coupon?>? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // Both the list and its elements may be null. For example,
              // "applied_coupons":[{"code":"A"},null] gives a two-element list whose second entry
              // is null.
              0 -> _value__applied_coupons =
                Applied_coupon.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAppliedCouponQuery.Cart(
            applied_coupons = _value__applied_coupons
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedCouponQuery.Cart) {
          writer.name("applied_coupons")
          Applied_coupon.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.applied_coupons)
        }

        val RESPONSE_NAMES: List<String> = listOf("applied_coupons")
    }
    object Applied_coupon : Adapter<GetAppliedCouponQuery.Applied_coupon> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedCouponQuery.Applied_coupon {
          var _value__code : String? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // StringAdapter is the non-null string adapter, unlike the NullableStringAdapter
              // used for optional fields.
              0 -> _value__code = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If no "code" key was read, the variable is still null and !! throws a
          // NullPointerException, so an Applied_coupon is never built without a code.
          return GetAppliedCouponQuery.Applied_coupon(
            code = _value__code!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedCouponQuery.Applied_coupon) {
          writer.name("code")
          // value.code is a non-null String, so it is written directly with no nullable() wrapper.
          StringAdapter.toJson(writer, customScalarAdapters, value.code)
        }

        val RESPONSE_NAMES: List<String> = listOf("code")
    }
}
