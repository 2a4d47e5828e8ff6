/*
 * Describes a GraphQL query that sends one cart id and reads back a single points estimate. Apollo
 * writes the variables through serializeVariables, sends the text from document() or the id from
 * id(), and then decodes the JSON reply through adapter() into Data, using the field tree from
 * rootField(). estimateRewardPoints is nullable, so a reply without an estimate still decodes and
 * the caller must check for null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetRewardPointsQuery_ResponseAdapter
import com.cymero.my.adapter.GetRewardPointsQuery_VariablesAdapter
import com.cymero.my.selections.GetRewardPointsQuerySelections

/**
 * Estimates the reward points the cart will earn.
 */
data class GetRewardPointsQuery(
  val cartId: String
) : Query<GetRewardPointsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes cartId under the $cartId name declared in OPERATION_DOCUMENT,
    // so the two names must stay identical.
    GetRewardPointsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRewardPointsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetRewardPointsQuerySelections.__root)
    .build()

  data class Data(
    val estimateRewardPoints: EstimateRewardPoints?
  ) : Query.Data

  /**
   * points is a non-null Double, so this object can only be built when the server sends a number
   * for it.
   */
  data class EstimateRewardPoints(
    val points: Double
  )

  companion object {
    /**
     * Returned by id(), which Apollo uses to name the operation when persisted queries are in use;
     * it is paired with the document text below and must change whenever that text does.
     */
    const val OPERATION_ID: String =
        "66403b6dee9ec137a0b96ae348a4333d01ee6417bea8dad3e109bfa7965db6d3"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getRewardPoints(${'$'}cartId: String!) { estimateRewardPoints(cartId: ${'$'}cartId) { points } }"

    const val OPERATION_NAME: String = "getRewardPoints"
  }
}
