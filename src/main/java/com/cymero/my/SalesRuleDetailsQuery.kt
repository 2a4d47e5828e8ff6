/*
 * Describes a GraphQL query that sends a cart id and the current SKU and reads back a list of
 * products offered by sales rules. serializeVariables writes both strings. The reply is decoded
 * through adapter() into Data, where the list itself and each entry in it may be null. Every
 * product field, including the prices and maximum_qty_for_discount, arrives as a nullable String,
 * so callers convert and null-check each one before comparing or computing.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SalesRuleDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.SalesRuleDetailsQuery_VariablesAdapter
import com.cymero.my.selections.SalesRuleDetailsQuerySelections

/**
 * Lists the products a sales rule offers with the current product (purchase with purchase).
 */
data class SalesRuleDetailsQuery(
  val cartId: String,
  val currentSku: String
) : Query<SalesRuleDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // cartId and currentSku are both required in the document, so both are always written.
    SalesRuleDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SalesRuleDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(SalesRuleDetailsQuerySelections.__root)
    .build()

  data class Data(
    val salesRuleDetails: SalesRuleDetails?
  ) : Query.Data

  /**
   * allSalesRulesData can be null, empty, or contain null entries, and each case needs its own
   * handling, for example orEmpty() followed by filterNotNull().
   */
  data class SalesRuleDetails(
    val allSalesRulesData: List<AllSalesRulesDatum?>?
  )

  /**
   * finalPrice and discountedPrice are strings, so working out a saving such as 10.00 minus 8.50
   * means converting both to numbers first, with a plan for values that are missing or not
   * numeric.
   */
  data class AllSalesRulesDatum(
    val productName: String?,
    val productId: String?,
    val imageUrl: String?,
    val finalPrice: String?,
    val discountedPrice: String?,
    val productSku: String?,
    val maximum_qty_for_discount: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a27daa9dbbfc59562e7dbdabe7814706607b920e20d112e4581cf6283017c68a"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query salesRuleDetails(${'$'}cartId: String!, ${'$'}currentSku: String!) { salesRuleDetails(cartId: ${'$'}cartId, currentSku: ${'$'}currentSku) { allSalesRulesData { productName productId imageUrl finalPrice discountedPrice productSku maximum_qty_for_discount } } }"

    const val OPERATION_NAME: String = "salesRuleDetails"
  }
}
