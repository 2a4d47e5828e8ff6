/*
 * Describes the GraphQL mutation that applies a coupon code to a cart. The instance holds the
 * three variables, which the generated variables adapter writes. The generated response adapter
 * parses the reply into Data, and rootField and the companion constants tell the client which
 * operation is sent.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ApplyCouponToCartMutation_ResponseAdapter
import com.cymero.my.adapter.ApplyCouponToCartMutation_VariablesAdapter
import com.cymero.my.selections.ApplyCouponToCartMutationSelections

/**
 * All three values are required, because the document declares each variable as String!.
 */
data class ApplyCouponToCartMutation(
  val cartID: String,
  val couponCode: String,
  val eta: String
) : Mutation<ApplyCouponToCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ApplyCouponToCartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyCouponToCartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(ApplyCouponToCartMutationSelections.__root)
  .build()

  /**
   * Only __typename is selected, so a successful reply confirms that the call returned an object
   * but carries no cart contents.
   */
  data class ApplyCouponToCart(
    val __typename: String
  )

  data class Data(
    val applyCouponToCart: ApplyCouponToCart?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d25c3819976bb0e064e2ebd6eccf96525039f6974c140b4a12921383475017a0"

    const val OPERATION_NAME: String = "applyCouponToCart"

    /**
     * Wraps the three variables into a single input object argument, renaming cartID and eta to
     * the server's field names.
     */
    val OPERATION_DOCUMENT: String =
        "mutation applyCouponToCart(\$cartID: String!, \$couponCode: String!, \$eta: String!) { applyCouponToCart(input: { cart_id: \$cartID coupon_code: \$couponCode delivery_time: \$eta } ) { __typename } }"
  }
}
