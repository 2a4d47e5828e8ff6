/*
 * Defines an Apollo GraphQL query that sends store, menu, page and optional cart-SKU variables to
 * the SenseiMapGraphql field and reads back a single product_data string. An instance of the query
 * carries the variables. serializeVariables passes them to a generated variables adapter, and
 * adapter() supplies the response adapter that builds Data. rootField links the "data" field to
 * generated selections.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSensiRecommendationQuery_ResponseAdapter
import com.cymero.my.adapter.GetSensiRecommendationQuery_VariablesAdapter
import com.cymero.my.selections.GetSensiRecommendationQuerySelections

/**
 * cart_skus defaults to Optional.Absent, which is distinct from an explicit
 * Optional.Present(null). The document declares it as a nullable [String!], so it is the only
 * variable that may go unset.
 */
data class GetSensiRecommendationQuery(
  val environment_id: String,
  val store_code: String,
  val store_id: Int,
  val store_view_code: String,
  val cmg_id: Int,
  val date_time: String,
  val menutype: Int,
  val page_type: String,
  val cart_skus: Optional<List<String>> = Optional.Absent,
) : Query<GetSensiRecommendationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSensiRecommendationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSensiRecommendationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(GetSensiRecommendationQuerySelections.__root)
      .build()

  /**
   * senseiMapGraphql is nullable, so a response without that field yields Data(null) instead of
   * failing.
   */
  data class Data(
    val senseiMapGraphql: SenseiMapGraphql?,
  ) : Query.Data

  /**
   * product_data arrives as one nullable String rather than as typed objects.
   */
  data class SenseiMapGraphql(
    /**
     * Product Data
     */
    val product_data: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4d83ea6fc8c2d1b90562662a34ead7bc45fc69f22dc4d2e39a4db6dba1e5153c"

    /**
     * The \$ escapes keep GraphQL variable markers literal inside the Kotlin string. The variable
     * names here must match the constructor properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSensiRecommendation(\$environment_id: String!, \$store_code: String!, \$store_id: Int!, \$store_view_code: String!, \$cmg_id: Int!, \$date_time: String!, \$menutype: Int!, \$page_type: String!, \$cart_skus: [String!]) { senseiMapGraphql: SenseiMapGraphql(environment_id: \$environment_id, store_code: \$store_code, store_id: \$store_id, store_view_code: \$store_view_code, cmg_id: \$cmg_id, date_time: \$date_time, menutype: \$menutype, page_type: \$page_type, cart_skus: \$cart_skus) { product_data } }"

    const val OPERATION_NAME: String = "getSensiRecommendation"
  }
}
