/*
 * Apollo query for past orders to re-order: deliveryTime and channel are its variables, both
 * required, written by the variables adapter; the response adapter fills the nested classes and
 * rootField() roots the selections at "data" of type Query.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetReorderDataQuery_ResponseAdapter
import com.cymero.my.adapter.GetReorderDataQuery_VariablesAdapter
import com.cymero.my.selections.GetReorderDataQuerySelections

/**
 * Reads the customer's past orders offered for re-ordering on the home screen.
 */
data class GetReorderDataQuery(
  val deliveryTime: String,
  val channel: String
) : Query<GetReorderDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are String! in the document and go into the input object under the same
    // names.
    GetReorderDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetReorderDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetReorderDataQuerySelections.__root)
    .build()

  data class Data(
    val getReorderData: GetReorderData?
  ) : Query.Data

  data class GetReorderData(
    val data: List<Data1?>?
  )

  /**
   * Data is already the top-level result's name, so this level is Data1; every field may be null.
   */
  data class Data1(
    val orderId: String?,
    val orderDate: String?,
    val itemArray: List<ItemArray?>?,
    val imageUrl: String?
  )

  /**
   * The document selects the server's Items field under the alias items, so it is read into this
   * property by that name.
   */
  data class ItemArray(
    val items: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "e6a0cb84ce18c9615d7e34decc2302d19131435dfcffaeb4f0a31b1a5f3f2945"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getReorderData(${'$'}deliveryTime: String!, ${'$'}channel: String!) { getReorderData(input: { deliveryTime: ${'$'}deliveryTime channel: ${'$'}channel }) { data { orderId orderDate itemArray { items: Items } imageUrl } } }"

    /**
     * The name after "query" in the document.
     */
    const val OPERATION_NAME: String = "getReorderData"
  }
}
