/*
 * Defines an Apollo GraphQL query that looks up a customer's orders by order ID and mobile number.
 * The query text, operation ID and name come from companion constants. The variables adapter
 * writes the two variables, and the response adapter parses the reply into the nested Data
 * classes. rootField pairs the schema's Query type with the generated selections.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.TrackAllOrderQuery_ResponseAdapter
import com.cymero.my.adapter.TrackAllOrderQuery_VariablesAdapter
import com.cymero.my.selections.TrackAllOrderQuerySelections

/**
 * Both properties are non-null, matching the String! variables in the query text.
 */
data class TrackAllOrderQuery(
	val orderID: String,
	val mobile: String
) : Query<TrackAllOrderQuery.Data> {

	override fun id(): String {
		return OPERATION_ID
	}
	
	override fun document(): String {
		return OPERATION_DOCUMENT 
	}
	
	override fun name(): String {
		return OPERATION_NAME 
	}
	
	/**
	 * The generated adapter receives this whole instance and writes its variables as JSON.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		TrackAllOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}
	
	override fun adapter(): Adapter<Data> {
		// obj() wraps the generated Data adapter so it reads the response as a JSON object.
		return TrackAllOrderQuery_ResponseAdapter.Data.obj()
	}
	
	override fun rootField(): CompiledField {
		return CompiledField.Builder("data", com.cymero.my.type.Query.type)
		.selections(TrackAllOrderQuerySelections.__root)
		.build()
	}
	/**
	 * Query.Data here is the Apollo interface, not com.cymero.my.type.Query used in rootField.
	 */
	data class Data(
		val trackCustomerOrder: TrackCustomerOrder?
	) : Query.Data

	/**
	 * Either list may be null, so callers must handle null as well as empty lists.
	 */
	data class TrackCustomerOrder(
		val ongoingOrder: List<OngoingOrder>?,
		val advanceOrder: List<AdvanceOrder>?
	)

	/**
	 * Property names mirror the GraphQL field names. Every value is a nullable String, so numeric
	 * fields such as latitude or grand_total must be parsed before use.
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
		val delivery_time: String?,
		val collection_method: String?
	)

	/**
	 * Has the same fields as OngoingOrder but is a separate type for the advanceOrder selection.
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
		val collection_method: String?
	)
	
	companion object {
		const val OPERATION_ID: String =
				"49dd9b85fd9fe19e27fc7251a52e1a83198ee91e0bbf07b552baef6530385307"

		/**
		 * ${'$'} emits a literal dollar sign, so $orderID reaches the server as a GraphQL
		 * variable, not a Kotlin template.
		 */
		val OPERATION_DOCUMENT: String =
				"query trackAllOrder(${'$'}orderID: String!, ${'$'}mobile: String!) { trackCustomerOrder(increment_id: ${'$'}orderID, mobile_number: ${'$'}mobile) { ongoingOrder { increment_id customer_name grand_total created_at shipping_method status mobilenumber order_date storeCmgId latitude longitude channel delivery_date delivery_time collection_method } advanceOrder { increment_id customer_name grand_total created_at shipping_method status mobilenumber order_date storeCmgId latitude longitude channel delivery_date delivery_time collection_method } } }"

		const val OPERATION_NAME: String = "trackAllOrder"
	}
}
