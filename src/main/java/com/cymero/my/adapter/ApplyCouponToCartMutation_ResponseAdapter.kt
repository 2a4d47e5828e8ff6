/*
 * Parses the coupon mutation's response, which carries only an optional applyCouponToCart object
 * whose sole field read is __typename. Data delegates to ApplyCouponToCart through
 * obj().nullable(), so a null result gives Data with a null field, while an object present without
 * __typename throws from !!. toJson writes the same fields back in the same order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.ApplyCouponToCartMutation

object ApplyCouponToCartMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<ApplyCouponToCartMutation.Data> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "applyCouponToCart"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ApplyCouponToCartMutation.Data {
      var _applyCouponToCart: ApplyCouponToCartMutation.ApplyCouponToCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applyCouponToCart = ApplyCouponToCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyCouponToCartMutation.Data(
        applyCouponToCart = _applyCouponToCart
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ApplyCouponToCartMutation.Data) {
      writer.name("applyCouponToCart")
      ApplyCouponToCart.obj().nullable().toJson(writer, customScalarAdapters, value.applyCouponToCart)
    }
  }

  /**
   * Holds nothing besides __typename, so the caller can learn only whether an object came back and
   * which type it has.
   */
  object ApplyCouponToCart : com.apollographql.apollo3.api.Adapter<ApplyCouponToCartMutation.ApplyCouponToCart> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ApplyCouponToCartMutation.ApplyCouponToCart {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"__typename":"Cart"} this builds ApplyCouponToCart(__typename="Cart"); for {} the !!
      // throws a NullPointerException.
      return ApplyCouponToCartMutation.ApplyCouponToCart(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ApplyCouponToCartMutation.ApplyCouponToCart) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
