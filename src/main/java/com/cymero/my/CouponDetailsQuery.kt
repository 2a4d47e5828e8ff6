/*
 * Defines an Apollo GraphQL query that fetches one coupon's details by its code. The data class
 * holds the single variable, couponCode. serializeVariables passes it to the variables adapter,
 * which writes it into the request JSON. The response adapter parses the reply into Data, and
 * rootField ties the selection tree to the schema's Query type. id, document and name return the
 * companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CouponDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.CouponDetailsQuery_VariablesAdapter
import com.cymero.my.selections.CouponDetailsQuerySelections

data class CouponDetailsQuery(
  val couponCode: String
) : Query<CouponDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CouponDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response's data object as a
   * whole.
   */
  override fun adapter(): Adapter<Data> = CouponDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the generated selection tree with the schema Query type under the root name "data", so
   * Apollo's cache code can walk the same fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
      .selections(CouponDetailsQuerySelections.__root)
      .build()

  /**
   * couponDetails is nullable, so callers must handle a response that carries no coupon.
   */
  data class Data(
    val couponDetails: CouponDetails?
  ) : Query.Data

  /**
   * Every field is nullable. Only minOrderValue, the two discount fields and
   * is_title_image_visible are Int, and isLoggedInCustomer is Boolean. Values such as is_active or
   * times_used arrive as strings and must be parsed by callers.
   */
  data class CouponDetails(
    val couponCode: String?,
    val rule_id: String?,
    val description: String?,
    val is_active: String?,
    val title: String?,
    val isLoggedInCustomer: Boolean?,
    val minOrderValue: Int?,
    val discountAmountInPercent: Int?,
    val discountAmount: Int?,
    val remaining_coupon: String?,
    val productName: String?,
    val productId: String?,
    val productimageUrl: String?,
    val finalPrice: String?,
    val productSku: String?,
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
    val endttime: String?,
    val is_promotions: String?,
    val message: String?,
    val is_title_image_visible: Int?,
    val voucher_promotag: String?,
    val enable_end_time: String?,
    val enable_start_time: String?,
    val is_day_wise_promo: String?,
    val day_wise_channel: String?,
    val day_wise_start_date: String?,
    val day_wise_end_date: String?,
    val day_wise_promo_day: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0d84fb2f5564fc6cd4ec7ac8c898bd531145cbc421652be7f2436f1813638ccb"

    /**
     * ${'$'} emits a literal dollar so Kotlin does not read $couponCode as a template.
     * minOrderValue and remaining_coupon are selected twice; GraphQL merges identical selections,
     * so each appears once in CouponDetails.
     */
    val OPERATION_DOCUMENT: String
    get() = "query couponDetails(${'$'}couponCode: String!) { couponDetails(couponCode: ${'$'}couponCode) { couponCode rule_id description is_active title isLoggedInCustomer minOrderValue discountAmountInPercent discountAmount remaining_coupon minOrderValue productName productId productimageUrl finalPrice productSku remaining_coupon times_used productRedirectUrl channel_type image_title kfc_content desktop_image_url mobile_image_url tablet_image_url app_exclusive maximum_qty_for_discount starttime endttime is_promotions message is_title_image_visible voucher_promotag enable_end_time enable_start_time is_day_wise_promo day_wise_channel day_wise_start_date day_wise_end_date day_wise_promo_day } }"

    const val OPERATION_NAME: String = "couponDetails"
  }
}
