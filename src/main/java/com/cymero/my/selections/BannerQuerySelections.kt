/*
 * Requests banners using a filter built from three variables and fixed paging, and reads thirteen
 * nullable fields from each banner. __banner wraps the per-banner fields in a nullable list.
 * __root attaches that list under the banner field together with its arguments.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.Banner
import com.cymero.my.type.BannerData
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

object BannerQuerySelections {
  /**
   * The fields mix Int and String scalars: banner_id, day_part, position and group_id are Int,
   * while is_active arrives as a String and must be compared as text, not as a Boolean.
   */
  private val __bannerList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "banner_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "banner_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "banner_tab_image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "banner_mob_image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label_button_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "call_to_action",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "call_to_action_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "day_part",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "is_active",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "promotion_type",
      type = GraphQLString.type
    ).build()
  )

  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bannerList",
      type = Banner.type.list()
    ).selections(__bannerList).build()
  )

  /**
   * currentPage (1), pageSize (100) and search are literals rather than variables, so callers
   * cannot change paging without editing this list. Only the filter depends on variables. Each
   * filter entry is a nested map from a field to an eq condition: for example, store_code is
   * compared for equality with storeCode, and user_type with user_type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = BannerData.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "currentPage",
        value = 1
      ).build(),
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>("group_id" to mapOf<String, Any?>("eq" to CompiledVariable("group_id")), "store_code" to mapOf<String, Any?>("eq" to CompiledVariable("storeCode")), "user_type" to mapOf<String, Any?>("eq" to CompiledVariable("user_type")))
      ).build(),
      CompiledArgument.Builder(
        name = "pageSize",
        value = 100
      ).build(),
      CompiledArgument.Builder(
        name = "search",
        value = ""
      ).build()
    )).selections(__banner).build()
  )
}
