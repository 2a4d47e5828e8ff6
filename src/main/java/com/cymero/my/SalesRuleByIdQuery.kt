/*
 * Defines a GraphQL query, using Apollo Kotlin's API, that fetches one sales rule by its ID and
 * types the response. An instance holds only the ruleId variable. serializeVariables passes it to
 * the variables adapter to write JSON. adapter() supplies the response adapter that parses results
 * into Data, and rootField() gives the compiled selection tree rooted at "data". id, document and
 * name return companion constants, so instances differ only in ruleId.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SalesRuleByIdQuery_ResponseAdapter
import com.cymero.my.adapter.SalesRuleByIdQuery_VariablesAdapter
import com.cymero.my.selections.SalesRuleByIdQuerySelections

/**
 * ruleId fills the non-null $ruleId variable of the document; as a data class, two queries with
 * equal ruleId are equal.
 */
data class SalesRuleByIdQuery(
  val ruleId: String,
) : Query<SalesRuleByIdQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever ruleId holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated variables adapter receives this whole query and writes its ruleId into the
    // variables JSON.
    SalesRuleByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SalesRuleByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new field tree on each call, typed by the schema's Query type, with selections from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
  )
    .selections(SalesRuleByIdQuerySelections.__root)
    .build()

  /**
   * getSalesRuleById is nullable, so a null rule in the response still yields a Data holding null.
   */
  data class Data(
    val getSalesRuleById: GetSalesRuleById?,
  ) : Query.Data

  /**
   * Each property is nullable and named exactly as the field selected in OPERATION_DOCUMENT,
   * spelling of endttime included; values like times_used arrive as String, while daily_limit,
   * discountAmount and minOrderValue are Int.
   */
  data class GetSalesRuleById(
    val app_exclusive: String?,
    val channel_type: String?,
    val couponCode: String?,
    val daily_limit: Int?,
    val description: String?,
    val desktop_image_url: String?,
    val disable_config_enabled: Boolean?,
    val disable_end_time: String?,
    val disable_start_time: String?,
    val discountAmount: Int?,
    val discountAmountInPercent: Int?,
    val enable_end_time: String?,
    val enable_start_time: String?,
    val endttime: String?,
    val finalPrice: String?,
    val from_date: String?,
    val image_title: String?,
    val isLoggedInCustomer: Boolean?,
    val is_active: String?,
    val is_promotions: String?,
    val is_timebased: Boolean?,
    val is_title_image_visible: Int?,
    val kfc_content: String?,
    val max_discount_amount: String?,
    val maximum_qty_for_discount: String?,
    val message: String?,
    val minOrderValue: Int?,
    val mobile_image_url: String?,
    val productId: String?,
    val productName: String?,
    val productRedirectUrl: String?,
    val productSku: String?,
    val productimageUrl: String?,
    val promotag: String?,
    val remaining_coupon: String?,
    val ruleLabel: String?,
    val rule_id: String?,
    val starttime: String?,
    val tablet_image_url: String?,
    val times_used: String?,
    val title: String?,
    val to_date: String?,
    val is_day_wise_promo: String?,
    val day_wise_channel: String?,
    val day_wise_start_date: String?,
    val day_wise_end_date: String?,
    val day_wise_promo_day: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "475d6dbe432f2ed6cc07bbf81abd3416a93a365f2cb356e2d885131682a74c37"

    // Dollar signs are escaped so Kotlin keeps $ruleId as text instead of interpolating; the
    // selected fields follow GetSalesRuleById's properties in the same order.
    val OPERATION_DOCUMENT: String = "query SalesRuleById(\$ruleId: String!) { getSalesRuleById(ruleId: \$ruleId) { app_exclusive channel_type couponCode daily_limit description desktop_image_url disable_config_enabled disable_end_time disable_start_time discountAmount discountAmountInPercent enable_end_time enable_start_time endttime finalPrice from_date image_title isLoggedInCustomer is_active is_promotions is_timebased is_title_image_visible kfc_content max_discount_amount maximum_qty_for_discount message minOrderValue mobile_image_url productId productName productRedirectUrl productSku productimageUrl promotag remaining_coupon ruleLabel rule_id starttime tablet_image_url times_used title to_date is_day_wise_promo day_wise_channel day_wise_start_date day_wise_end_date day_wise_promo_day } }"

    // Matches the operation name written inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "SalesRuleById"
  }
}
