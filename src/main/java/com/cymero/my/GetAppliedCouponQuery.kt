/*
 * Apollo query keyed by one cart id: the variables adapter writes cartId, the response adapter
 * fills the nested classes, and rootField() roots the selections at "data" of type Query.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetAppliedCouponQuery_ResponseAdapter
import com.cymero.my.adapter.GetAppliedCouponQuery_VariablesAdapter
import com.cymero.my.selections.GetAppliedCouponQuerySelections

/**
 * Reads the coupon codes applied to the cart.
 */
data class GetAppliedCouponQuery(
  val cartId: String
) : Query<GetAppliedCouponQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes cartId, which the document declares String! and passes to cart as cart_id.
    GetAppliedCouponQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAppliedCouponQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetAppliedCouponQuerySelections.__root)
    .build()

  /**
   * Nullable, so a reply without a cart leaves it null.
   */
  data class Data(
    val cart: Cart?
  ) : Query.Data

  data class Cart(
    val applied_coupons: List<Applied_coupon?>?
  )

  /**
   * code is non-null, but the list and each entry may be null, so an empty or missing list both
   * mean no coupon was read.
   */
  data class Applied_coupon(
    val code: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2754778cb3d3b6b781890ccff84f59b3289377ac8f74aeee357ef21e66c6fb88"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getAppliedCoupon(${'$'}cartId: String!) { cart(cart_id: ${'$'}cartId) { applied_coupons { code } } }"

    /**
     * The name after "query" in the document.
     */
    const val OPERATION_NAME: String = "getAppliedCoupon"
  }
}
