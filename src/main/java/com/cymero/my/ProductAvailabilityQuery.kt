/*
 * Describes a GraphQL query that checks whether one product is available. It sends a SKU, a store
 * id and two delivery-time strings, and reads back a status and a message. serializeVariables
 * writes the four strings, and the document passes each one to a same-named argument, so the names
 * the variables adapter writes must match the $ names declared there. The reply is decoded through
 * adapter() into Data.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ProductAvailabilityQuery_ResponseAdapter
import com.cymero.my.adapter.ProductAvailabilityQuery_VariablesAdapter
import com.cymero.my.selections.ProductAvailabilityQuerySelections

/**
 * Asks whether a product can be ordered at the store for the given delivery time.
 */
data class ProductAvailabilityQuery(
  val sku: String,
  val storeCmgId: String,
  val deliveryTime: String,
  val deliveryDateTime: String
) : Query<ProductAvailabilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // None of the four properties is Optional, so every call sends all of them, matching the four
    // String! declarations in the document.
    ProductAvailabilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProductAvailabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(ProductAvailabilityQuerySelections.__root)
    .build()

  data class Data(
    val productAvailability: ProductAvailability?
  ) : Query.Data

  /**
   * status and message are plain nullable strings rather than an enum, so unexpected values from
   * the server still decode, and any interpretation of them is up to the caller.
   */
  data class ProductAvailability(
    val message: String?,
    val status: String?
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT; editing the document text means this
     * constant must change too.
     */
    const val OPERATION_ID: String =
        "5ce3be87276f34e4ff6bb5a73d53d50e5044ae4b1de774107274f61089242c75"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query productAvailability(${'$'}sku: String!, ${'$'}storeCmgId: String!, ${'$'}deliveryTime: String!, ${'$'}deliveryDateTime: String!) { productAvailability(deliveryDateTime: ${'$'}deliveryDateTime, deliveryTime: ${'$'}deliveryTime, sku: ${'$'}sku, storeCmgId: ${'$'}storeCmgId) { message status } }"

    const val OPERATION_NAME: String = "productAvailability"
  }
}
