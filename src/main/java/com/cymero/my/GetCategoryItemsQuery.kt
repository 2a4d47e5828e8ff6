/*
 * Defines a GraphQL query for one category's products whose food portion is in a given list,
 * capped at 100 per request by the query text, plus filter aggregations. The runtime writes the
 * variables through serializeVariables, sends document() or id(), and parses the JSON reply with
 * adapter() into the nested classes; rootField gives the compiled selection tree for the same
 * shape. The nested classes mirror the selection set, so changes to the query text need matching
 * changes here and in the adapters.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCategoryItemsQuery_ResponseAdapter
import com.cymero.my.adapter.GetCategoryItemsQuery_VariablesAdapter
import com.cymero.my.selections.GetCategoryItemsQuerySelections

/**
 * Being a data class, two queries with equal categoryId and foodPortion compare equal; foodPortion
 * elements are nullable to match the [String]! variable type.
 */
data class GetCategoryItemsQuery(
        val categoryId: String,
        val foodPortion: List<String?>
) : Query<GetCategoryItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This object itself is the source, so both properties become the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCategoryItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCategoryItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(GetCategoryItemsQuerySelections.__root).build()

  data class Data(
          val products: Products?
  ) : Query.Data

  data class Products(
          val items: List<Item?>?,
          val aggregations: List<Aggregation?>?
  )

  /**
   * Only price_range is non-null here, so the response adapter expects it in every item; the two
   * deprecated fields are still requested by the query text.
   */
  data class Item(
          val name: String?,
          val sku: String?,
          val day_wise_promo_day: String?,
          @Deprecated(message = "Use the `custom_attributes` field instead.", replaceWith = ReplaceWith("")) val day_wise_start_date: String?,
          @Deprecated(message = "Use the `custom_attributes` field instead.", replaceWith = ReplaceWith("")) val day_wise_end_date: String?,
          val starttime: String?,
          val endttime: String?,
          val promo_tags: String?,
          val small_image: Small_image?,
          val url_key: String?,
          val price_range: Price_range
  )

  data class Small_image(
          val url: String?
  )

  data class Price_range(
          val maximum_price: Maximum_price?
  )

  data class Maximum_price(
          val regular_price: Regular_price,
          val final_price: Final_price
  )

  data class Regular_price(
          val value: Double?
  )

  data class Final_price(
          val value: Double?
  )

  data class Aggregation(
          val attribute_code: String,
          val options: List<Option?>?
  )

  /**
   * value is non-null while label may be null.
   */
  data class Option(
          val label: String?,
          val value: String
  )

  companion object {
    const val OPERATION_ID: String =
        "8f5762139d8ced428b8ca8f35b562b1dfd7cb4dff6b142ebc75912d44d1237c6"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers, not string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "query getCategoryItems(\$categoryId: String!, \$foodPortion: [String]!) { products(filter: { category_id: { eq: \$categoryId }  food_portion: { in: \$foodPortion }  } , pageSize: 100) { items { name sku day_wise_promo_day day_wise_start_date day_wise_end_date starttime endttime promo_tags small_image { url } url_key price_range { maximum_price { regular_price { value } final_price { value } } } } aggregations { attribute_code options { label value } } } }"

    const val OPERATION_NAME: String = "getCategoryItems"
  }
}
