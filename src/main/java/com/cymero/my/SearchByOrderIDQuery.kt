/*
 * Defines a GraphQL query that looks up a customer's orders by order ID and mobile number,
 * together with the Kotlin types its reply is read into. The variables adapter writes the two
 * constructor values as the $orderID and $mobile variables. The response adapter turns the JSON
 * reply into Data, which keeps ongoing and advance orders in separate nullable lists. The name,
 * document text and id come from the companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SearchByOrderIDQuery_ResponseAdapter
import com.cymero.my.adapter.SearchByOrderIDQuery_VariablesAdapter
import com.cymero.my.selections.SearchByOrderIDQuerySelections

/**
 * Both values are non-null, matching the String! types that the operation document declares for
 * its two variables.
 */
data class SearchByOrderIDQuery(val orderID: String, val mobile: String) : Query<SearchByOrderIDQuery.Data> {

    /**
     * trackCustomerOrder is nullable, so a reply whose field is null still parses, and callers
     * must check it.
     */
    data class Data(val trackCustomerOrder: TrackCustomerOrder?) : Query.Data

    data class TrackCustomerOrder(
        val ongoingOrder: List<OngoingOrder>?,
        val advanceOrder: List<AdvanceOrder>?,
    )

    /**
     * Every field is a nullable String, including grand_total, latitude and longitude, so callers
     * parse any numbers themselves.
     */
    data class OngoingOrder(
        val increment_id: String?,
        val customer_name: String?,
        val grand_total: String?,
        val created_at: String?,
        val shipping_method: String?,
        val status: String?,
        val mobilenumber: String?,
        val order_date: String?,
        val storeCmgId: String?,
        val latitude: String?,
        val longitude: String?,
        val channel: String?,
        val delivery_date: String?,
        val delivery_time: String?
    )

    /**
     * Has the same fields as OngoingOrder but is a separate type, so the two lists cannot be mixed
     * without mapping.
     */
    data class AdvanceOrder(
        val increment_id: String?,
        val customer_name: String?,
        val grand_total: String?,
        val created_at: String?,
        val shipping_method: String?,
        val status: String?,
        val mobilenumber: String?,
        val order_date: String?,
        val storeCmgId: String?,
        val latitude: String?,
        val longitude: String?,
        val channel: String?,
        val delivery_date: String?,
        val delivery_time: String?,
    )

    companion object {
        const val OPERATION_ID = "fef5061ae7bcade622c71d9b68f4b7978b2537a09cebf1ca9f72ac6a98a93953"
        const val OPERATION_NAME = "searchByOrderID"
        /**
         * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query searchByOrderID(${'$'}orderID: String!, ${'$'}mobile: String!) { trackCustomerOrder(increment_id: ${'$'}orderID, mobile_number: ${'$'}mobile) { ongoingOrder { increment_id customer_name grand_total created_at shipping_method status mobilenumber order_date storeCmgId latitude longitude channel delivery_date delivery_time } advanceOrder { increment_id customer_name grand_total created_at shipping_method status mobilenumber order_date storeCmgId latitude longitude channel delivery_date delivery_time } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Delegates to the variables adapter, which reads orderID and mobile from this instance.
        SearchByOrderIDQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SearchByOrderIDQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data, typed as the schema Query type and carrying the root
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.cymero.my.type.Query.type
    ).selections(
        selections = SearchByOrderIDQuerySelections.__root
    ).build()
}
