/*
 * Describes a GraphQL mutation that applies a number of reward points to a cart and reads back a
 * single response string. serializeVariables writes cartID and point, and the document places them
 * into the input object as cart_id and points. The reply is decoded through adapter() into Data,
 * where both useRewardPoints and its response may be null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UseRewardPointsMutation_ResponseAdapter
import com.cymero.my.adapter.UseRewardPointsMutation_VariablesAdapter
import com.cymero.my.selections.UseRewardPointsMutationSelections

/**
 * Spends the given reward points on the cart.
 */
data class UseRewardPointsMutation(
  val cartID: String,
  val point: Double
) : Mutation<UseRewardPointsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // point is a Double to match Float! in the document, so a fractional amount such as 12.5 is
    // passed on exactly as given.
    UseRewardPointsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UseRewardPointsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(UseRewardPointsMutationSelections.__root)
    .build()

  data class Data(
    val useRewardPoints: UseRewardPoints?
  ) : Mutation.Data

  /**
   * response is free text and may be null, so it does not by itself show whether the points were
   * applied.
   */
  data class UseRewardPoints(
    val response: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "300730385b4874b0f1428c29486682a40e666f4846669d7b12b0e0fccb5df332"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation useRewardPoints(${'$'}cartID: String!, ${'$'}point: Float!) { useRewardPoints(input: { cart_id: ${'$'}cartID points: ${'$'}point }) { response } }"

    const val OPERATION_NAME: String = "useRewardPoints"
  }
}
