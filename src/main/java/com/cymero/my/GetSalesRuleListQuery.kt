/*
 * Describes the getSalesRuleList GraphQL query, which takes no variables, for the Apollo Kotlin
 * runtime. The runtime reads the query text, name and id from the companion constants through
 * document(), name() and id(). It decodes the JSON reply through adapter() into Data, which leads
 * to a list of AllSalesRule records. rootField() gives the same field tree, rooted at "data", as a
 * compiled selection set.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSalesRuleListQuery_ResponseAdapter
import com.cymero.my.selections.GetSalesRuleListQuerySelections

class GetSalesRuleListQuery : Query<GetSalesRuleListQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "bf582b053a2aa2d303d1fdfc7858085c1b35ac1a3d72810608eca9fd82c60306"

        /**
         * The fields requested here must match the AllSalesRule properties and the generated
         * response adapter, or decoding will not line up.
         */
        val OPERATION_DOCUMENT: String =
                "query getSalesRuleList { salesrulelist { allSalesRules { code description is_active name times_used remaining_coupon minOrderValue productSku channel_type is_promotions rule_id kfc_content mobile_image_url tablet_image_url promotag starttime endttime enable_end_time enable_start_time is_day_wise_promo day_wise_channel day_wise_start_date day_wise_end_date day_wise_promo_day } } }"

        const val OPERATION_NAME: String = "getSalesRuleList"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Nothing to serialize as variables is empty.
    }

    override fun adapter(): Adapter<Data> {
        return GetSalesRuleListQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.cymero.my.type.Query.type
        )
            .selections(GetSalesRuleListQuerySelections.__root)
            .build()

    /**
     * With no variables, any two instances describe the same request, so equality and hashCode
     * depend only on the class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Nulls can come at three levels: salesrulelist, the allSalesRules list and each element.
     * Callers must check each one.
     */
    data class Data(
        val salesrulelist: Salesrulelist?
    ) : Query.Data

    data class Salesrulelist(
        val allSalesRules: List<AllSalesRule?>?
    )

    /**
     * minOrderValue is the only Int. Flags such as is_active and all dates and times arrive as
     * nullable strings, left for callers to parse.
     */
    data class AllSalesRule(
        val code: String?,
        val description: String?,
        val is_active: String?,
        val name: String?,
        val times_used: String?,
        val remaining_coupon: String?,
        val minOrderValue: Int?,
        val productSku: String?,
        val channel_type: String?,
        val is_promotions: String?,
        val rule_id: String?,
        val kfc_content: String?,
        val mobile_image_url: String?,
        val tablet_image_url: String?,
        val promotag: String?,
        val starttime: String?,
        val endttime: String?,
        val enable_end_time: String?,
        val enable_start_time: String?,
        val is_day_wise_promo: String?,
        val day_wise_channel: String?,
        val day_wise_start_date: String?,
        val day_wise_end_date: String?,
        val day_wise_promo_day: String?
    )
}
