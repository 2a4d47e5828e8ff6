/*
 * Describes a GraphQL query that fetches a credit token count for one order, for use with the
 * Apollo Kotlin runtime. The runtime calls serializeVariables to write orderId as the query
 * variable. It sends the text from document() under the name from name(). adapter() parses the
 * reply into Data, whose nested GetCreditTokenCount holds the typename, coupon_count and type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCreditTokenCountQuery_ResponseAdapter
import com.cymero.my.adapter.GetCreditTokenCountQuery_VariablesAdapter
import com.cymero.my.selections.GetCreditTokenCountQuerySelections

/**
 * As a data class, two queries with the same orderId are equal and hash alike.
 */
data class GetCreditTokenCountQuery(
  val orderId: String,
) : Query<GetCreditTokenCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this query's orderId into the variables object.
    GetCreditTokenCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCreditTokenCountQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
  .selections(GetCreditTokenCountQuerySelections.__root)
  .build()

  data class Data(
    val getCreditTokenCount: GetCreditTokenCount?,
  ) : Query.Data

  /**
   * coupon_count arrives as a nullable string, not a number, and Data.getCreditTokenCount may
   * itself be null.
   */
  data class GetCreditTokenCount(
    val __typename: String,
    val coupon_count: String?,
    val type: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "63e33a63cdea749175bab1e4f3279ab93d3617376e191864742257bc1b009533"

    val OPERATION_DOCUMENT: String
      get() = "query getCreditTokenCount(${'$'}orderId: String!) { getCreditTokenCount(input: { order_id: ${'$'}orderId } ) { __typename coupon_count type } }"

    const val OPERATION_NAME: String = "getCreditTokenCount"
  }
}
