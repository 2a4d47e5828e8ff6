package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCategoryItemsForRewardsQuery_ResponseAdapter
import com.cymero.my.adapter.GetCategoryItemsForRewardsQuery_VariablesAdapter
import com.cymero.my.selections.GetCategoryItemsForRewardsQuerySelections

data class GetCategoryItemsForRewardsQuery(
  val categoryIds: List<String?>,
) : Query<GetCategoryItemsForRewardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCategoryItemsForRewardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCategoryItemsForRewardsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections must list the same fields as the query document for the response to parse.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
      .selections(selections =
        GetCategoryItemsForRewardsQuerySelections.__root
  ).build()

  /**
   * Every field below is nullable, so a missing or null part of the response reaches callers as
   * null rather than failing.
   */
  data class Data(
    val products: Products?,
  ) : Query.Data

  data class Products(
    val items: List<Item>?,
  )

  data class Item(
    @Deprecated(
        message = "Use the `uid` field instead."
    )
    val id: Int?,
    val name: String?,
    val sku: String?,
    val is_day_wise_promo: Boolean?,
    val day_wise_promo_day: String?,
    val day_wise_channel: String?,
    @Deprecated(
        message = "Use the `custom_attributes` field instead."
    )
    val day_wise_start_date: String?,
    @Deprecated(
        message = "Use the `custom_attributes` field instead."
    )
    val day_wise_end_date: String?,
    val starttime: String?,
    val endttime: String?,
    val url_key: String?,
    val categories: List<Category>?,
    val small_image: Small_image?,
    val reward_catalog: Reward_catalog?,
  )

  data class Category(
    val name: String?,
    @Deprecated(
        message = "Use the `uid` argument instead."
    )
    val id: Int?,
  )

  data class Small_image(
    val url: String?,
  )

  data class Reward_catalog(
    val reward_point: Int?,
    val special_reward_point: Int?,
    val terms_and_conditions: String?,
    val bundle: Boolean?,
  )

  companion object {
    /**
     * Operation hash sent as the query id; if the document text changes, this value no longer
     * matches it.
     */
    const val OPERATION_ID: String =
        "d29741830e901dd1daa81c866eecabf2f4f83e4e24e4b3caba76d5d4a01c7c0c"

    /**
     * The query asks for at most 100 products (pageSize: 100) and never requests a later page, so
     * categories holding more matching items return only the first 100.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCategoryItemsForRewards(${'$'}categoryIds: [String]!) { products(filter: { category_id: { in: ${'$'}categoryIds }  } , pageSize: 100) { items { id name sku is_day_wise_promo day_wise_promo_day day_wise_channel day_wise_start_date day_wise_end_date starttime endttime url_key categories { name id } small_image { url } reward_catalog { reward_point special_reward_point terms_and_conditions bundle } } } }"

    const val OPERATION_NAME: String = "getCategoryItemsForRewards"

  }
}
