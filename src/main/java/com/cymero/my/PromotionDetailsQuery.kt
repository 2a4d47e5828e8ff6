/*
 * Defines a GraphQL query that fetches promotion details for one cart id and plugs it into the
 * Apollo Kotlin runtime. The runtime reads the query text, name and id from the companion
 * constants. It writes cartId through the variables adapter and parses the reply through the
 * response adapter into Data, then PromotionDetails, then a list of AllPromosDatum. Every level of
 * the result is nullable, so callers must handle null at each step.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.PromotionDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.PromotionDetailsQuery_VariablesAdapter
import com.cymero.my.selections.PromotionDetailsQuerySelections

/**
 * cartId is the only variable, so two queries with equal cartId compare equal as data class
 * instances.
 */
data class PromotionDetailsQuery(
  val cartId: String,
) : Query<PromotionDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes cartId into the variables JSON; cartId is non-null here, matching the String! type
   * declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PromotionDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = PromotionDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the "data" object, typed as the schema's Query type with the generated selection
   * tree; Apollo uses this to read and write its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(selections = PromotionDetailsQuerySelections.__root)
    .build()

  data class Data(
    val promotionDetails: PromotionDetails?,
  ) : Query.Data

  data class PromotionDetails(
    val allPromosData: List<AllPromosDatum>?,
  )

  /**
   * Fields follow the allPromosData selection by name; most values, prices and times included,
   * arrive as strings, so callers parse them themselves.
   */
  data class AllPromosDatum(
    val is_title_image_visible: Int?,
    val couponCode: String?,
    val rule_id: String?,
    val description: String?,
    val is_active: String?,
    val title: String?,
    val isLoggedInCustomer: Boolean?,
    val minOrderValue: Int?,
    val discountAmountInPercent: Int?,
    val discountAmount: Int?,
    val productName: String?,
    val productId: String?,
    val promotag: String?,
    val regularPrice: String?,
    val productimageUrl: String?,
    val finalPrice: String?,
    val discountedPrice: String?,
    val productSku: String?,
    val remaining_coupon: String?,
    val times_used: String?,
    val productRedirectUrl: String?,
    val channel_type: String?,
    val tiers: String?,
    val image_title: String?,
    val kfc_content: String?,
    val desktop_image_url: String?,
    val mobile_image_url: String?,
    val tablet_image_url: String?,
    val app_exclusive: String?,
    val maximum_qty_for_discount: String?,
    val limit: String?,
    val freedelivery: String?,
    val enable_start_time: String?,
    val enable_end_time: String?,
    val is_day_wise_promo: String?,
    val day_wise_channel: String?,
    val day_wise_start_date: String?,
    val day_wise_end_date: String?,
    val day_wise_promo_day: String?,
    val starttime: String?,
    val endttime: String?,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this id in place of the full document for persisted
     * queries.
     */
    const val OPERATION_ID: String =
        "e0fe1df8b505802b1ad2ded6575001e25fa9d51f44fee65ae7213f9de4245863"

    /**
     * The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign so $cartId
     * stays a GraphQL variable rather than Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query promotionDetails(${'$'}cartId: String!) { promotionDetails(cartId: ${'$'}cartId) { allPromosData { is_title_image_visible couponCode rule_id description is_active title isLoggedInCustomer minOrderValue discountAmountInPercent discountAmount rule_id productName productId promotag regularPrice productimageUrl finalPrice discountedPrice productSku remaining_coupon times_used productRedirectUrl channel_type tiers image_title kfc_content desktop_image_url mobile_image_url tablet_image_url app_exclusive maximum_qty_for_discount limit freedelivery enable_start_time enable_end_time is_day_wise_promo day_wise_channel day_wise_start_date day_wise_end_date day_wise_promo_day starttime endttime } } }"

    /**
     * Returned by name() and matches the operation name written in the document.
     */
    const val OPERATION_NAME: String = "promotionDetails"
  }
}
