/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches hero-banner promotion details
 * for a cart and rule id. The runtime takes the operation id, text and name from the companion
 * constants, writes cartId and ruleId through the variables adapter, and parses the reply into
 * Data with the response adapter. Data holds one nullable HeroBannerPromotions whose fields are
 * all nullable.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.HeroBannerPromotionsQuery_ResponseAdapter
import com.cymero.my.adapter.HeroBannerPromotionsQuery_VariablesAdapter
import com.cymero.my.selections.HeroBannerPromotionsQuerySelections

/**
 * Both variables are declared non-null (String!, Int!) in the document, so each instance must
 * carry both; as a data class, equal variables give equal queries.
 */
data class HeroBannerPromotionsQuery(
  val cartId: String,
  val ruleId: Int
) : Query<HeroBannerPromotionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which writes cartId and ruleId as JSON.
    HeroBannerPromotionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HeroBannerPromotionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Root field "data" of the schema's Query type, with the selection set that lists the fields
    // the response contains.
    return CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
    ).selections(HeroBannerPromotionsQuerySelections.__root).build()
  }

  /**
   * heroBannerPromotions is null when the server returns null for that field.
   */
  data class Data(
    val heroBannerPromotions: HeroBannerPromotions?
  ) : Query.Data

  data class HeroBannerPromotions(
    val couponCode: String?,
    val description: String?,
    val is_active: String?,
    val title: String?,
    val isLoggedInCustomer: Boolean?,
    val minOrderValue: Int?,
    val discountAmountInPercent: Int?,
    val discountAmount: Int?,
    val rule_id: String?,
    val productName: String?,
    val productId: String?,
    val productimageUrl: String?,
    val finalPrice: String?,
    val productSku: String?,
    val remaining_coupon: String?,
    val times_used: String?,
    val productRedirectUrl: String?,
    val channel_type: String?,
    val image_title: String?,
    val kfc_content: String?,
    val desktop_image_url: String?,
    val mobile_image_url: String?,
    val tablet_image_url: String?,
    val app_exclusive: String?,
    val maximum_qty_for_discount: String?,
    val starttime: String?,
    val endttime: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f8a122a9b8cb71c7a17e9d3ed8765ff5ad46b762ce141d2cd1d48b166fd0c11e"

    /**
     * The getter rebuilds the string on each access; ${'$'} inserts a literal dollar sign so
     * Kotlin does not read $cartId as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query heroBannerPromotions(${'$'}cartId: String!, ${'$'}ruleId: Int!) { heroBannerPromotions(cartId: ${'$'}cartId, ruleId: ${'$'}ruleId) { couponCode description is_active title isLoggedInCustomer minOrderValue discountAmountInPercent discountAmount rule_id productName productId productimageUrl finalPrice productSku remaining_coupon times_used productRedirectUrl channel_type image_title kfc_content desktop_image_url mobile_image_url tablet_image_url app_exclusive maximum_qty_for_discount starttime endttime } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "heroBannerPromotions"
  }
}
