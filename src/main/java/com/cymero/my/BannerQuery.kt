/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches banners filtered by store
 * code, user type and group id. serializeVariables sends the three constructor values as the
 * query's variables. The response adapter parses the reply into Data, then Banner, then a list of
 * BannerList rows. rootField binds the selection set to the schema's Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.BannerQuery_ResponseAdapter
import com.cymero.my.adapter.BannerQuery_VariablesAdapter
import com.cymero.my.selections.BannerQuerySelections

data class BannerQuery(
  val storeCode: String,
  val user_type: String,
  val group_id: String
) : Query<BannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter reads storeCode, user_type and group_id from this instance and writes them under
    // the variable names declared in OPERATION_DOCUMENT.
    BannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymero.my.type.Query.type)
    .selections(BannerQuerySelections.__root)
    .build()

  /**
   * Every level is nullable: banner, bannerList and each list entry, so callers must check each
   * one before reading fields.
   */
  data class Data(
    val banner: Banner?
  ) : Query.Data

  data class Banner(
    val bannerList: List<BannerList?>?
  )

  data class BannerList(
    val banner_id: Int?,
    val banner_title: String?,
    val banner_type: String?,
    val banner_tab_image: String?,
    val banner_mob_image: String?,
    val label_button_text: String?,
    val call_to_action: String?,
    val call_to_action_id: String?,
    val day_part: Int?,
    val position: Int?,
    val is_active: String?,
    val group_id: Int?,
    val promotion_type: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "12b1919744f78ef65df1c18f4303284a3418a1f921e8ac84648d365ac535cf8e"

    /**
     * The ${'$'} escapes produce literal dollar signs, so the string holds $storeCode rather than
     * a Kotlin template. The request asks for only page 1 with pageSize 100 and an empty search
     * string.
     */
    val OPERATION_DOCUMENT: String =
        "query banner(${'$'}storeCode: String!, ${'$'}user_type: String!, ${'$'}group_id: String!) { banner(search: \"\", filter: { group_id: { eq: ${'$'}group_id }  store_code: { eq: ${'$'}storeCode }  user_type: { eq: ${'$'}user_type }  } , pageSize: 100, currentPage: 1) { bannerList { banner_id banner_title banner_type banner_tab_image banner_mob_image label_button_text call_to_action call_to_action_id day_part position is_active group_id promotion_type } } }"

    const val OPERATION_NAME: String = "banner"
  }
}
