/*
 * Describes, as Apollo compiled selections, a GraphQL `products` query that fetches the products
 * in a set of categories along with each product's reward catalog data. Leaf selection lists are
 * built first and nested upward through `.selections()`: `categories`, `smallImage` and
 * `rewardCatalog` go into `items`, `items` goes into `products`, and `products` goes into
 * `__root`. `__root` is the only public member and is where code reading the query tree starts.
 * The lists are immutable and are built once, so every reader of the object sees the same tree.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.CategoryInterface
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.ProductImage
import com.cymero.my.type.ProductInterface
import com.cymero.my.type.Products
import com.cymero.my.type.RewardCatalog

/**
 * As a Kotlin `object`, its properties are initialised once, top to bottom, the first time the
 * object is accessed, and it holds no state beyond these fixed lists.
 */
public object GetCategoryItemsForRewardsQuerySelections {
  /**
   * Category fields requested for each product. The result is a list (see `items`), so each
   * category in it is read with this same pair of fields.
   */
  private val categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
    ).build()
  )

  private val smallImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    ).build()
  )

  /**
   * Reward fields nested under each product's `reward_catalog`. Both point values are Ints, the
   * terms are a String and `bundle` is a Boolean, and all four are nullable because none uses
   * `notNull()`.
   */
  private val rewardCatalog: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "reward_point",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "special_reward_point",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "terms_and_conditions",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bundle",
        type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Per-product fields. Scalar leaves take no nested selections, while the three object-typed
   * fields pass in the lists above. This list must stay below those lists: properties initialise
   * in textual order, so a list declared later would still be null when read here.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "sku",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "is_day_wise_promo",
        type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
        name = "day_wise_promo_day",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "day_wise_channel",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "day_wise_start_date",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "day_wise_end_date",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "starttime",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "endttime",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "url_key",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "categories",
        type = CategoryInterface.type.list(),
    ).selections(categories)
        .build(),
    CompiledField.Builder(
        name = "small_image",
        type = ProductImage.type,
    ).selections(smallImage)
        .build(),
    CompiledField.Builder(
        name = "reward_catalog",
        type = RewardCatalog.type,
    ).selections(rewardCatalog)
        .build()
  )

  /**
   * Only `items` is selected under `products`, so no paging totals or aggregations come back with
   * this query.
   */
  private val products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = ProductInterface.type.list(),
    ).selections(items)
        .build()
  )

  /**
   * The `filter` argument nests the variable two maps deep. For `categoryIds = [3, 7]` the
   * argument resolves to `{category_id: {in: [3, 7]}}`, and products in any of those categories
   * match. `pageSize` is the literal 100 rather than a variable, so callers cannot change it
   * without editing this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "products",
        type = Products.type,
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "filter",
            value = mapOf<String, Any>("category_id" to mapOf<String, Any>("in" to
                CompiledVariable("categoryIds")))
         ).build(),
          CompiledArgument.Builder(
            name = "pageSize",
            value = 100
         ).build()
        ))
        .selections(products)
        .build()
  )
}
