/*
 * Describes a GraphQL mutation that removes a coupon from a cart, given the cart's ID, for an
 * Apollo Kotlin client. The single cartID property is serialized by the variables adapter, and the
 * reply is parsed into Data by the response adapter. rootField() links that reply to the Mutation
 * type through the generated selections.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.RemoveCouponFromCartMutation_ResponseAdapter
import com.cymero.my.adapter.RemoveCouponFromCartMutation_VariablesAdapter
import com.cymero.my.selections.RemoveCouponFromCartMutationSelections

data class RemoveCouponFromCartMutation(
  val cartID: String
) : Mutation<RemoveCouponFromCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveCouponFromCartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveCouponFromCartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(RemoveCouponFromCartMutationSelections.__root).build()

  /**
   * removeCouponFromCart is nullable, so callers must handle a reply in which this field is null.
   */
  data class Data(
    val removeCouponFromCart: RemoveCouponFromCart?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so a non-null result shows that an object came back but carries
   * no coupon or cart details.
   */
  data class RemoveCouponFromCart(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5a12cd610f53b6c3296656ac9c5dd57638cd16d5506bfc39debf428ebacbd999"

    /**
     * cartID is nested inside an input object as cart_id rather than passed as a top-level
     * argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation removeCouponFromCart(\$cartID: String!) { removeCouponFromCart(input: { cart_id: \$cartID } ) { __typename } }"

    const val OPERATION_NAME: String = "removeCouponFromCart"
  }
}
