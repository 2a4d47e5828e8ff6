/*
 * Describes, as Apollo compiled selections, a GraphQL `products` query that fetches one category's
 * products filtered by food portion, with each product's maximum price, along with the filter
 * aggregations for the result. The leaf lists for image and money are nested into `maximumPrice`
 * and then `priceRange`, which feeds `items`. The `options` list feeds `aggregations`. Both
 * `items` and `aggregations` sit under `products`, and `__root` attaches the filter and page-size
 * arguments. Every list must be declared above the list that nests it, because the object's
 * properties initialise in textual order.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.Aggregation
import com.cymero.my.type.AggregationOption
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Money
import com.cymero.my.type.PriceRange
import com.cymero.my.type.ProductImage
import com.cymero.my.type.ProductInterface
import com.cymero.my.type.ProductPrice
import com.cymero.my.type.Products

public object GetCategoryItemsQuerySelections {
  private val smallImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
    ).build()
  )

  /**
   * This list is identical to `finalPrice`, but each Money field keeps its own list. Changing one
   * therefore leaves the other field's selection as it was.
   */
  private val regularPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "value",
        type = GraphQLFloat.type
    ).build()
  )

  private val finalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "value",
        type = GraphQLFloat.type
    ).build()
  )

  /**
   * Both prices are typed `Money.type.notNull()`. A `maximum_price` object is therefore expected
   * to carry both `regular_price` and `final_price`, each with its float `value`.
   */
  private val maximumPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "regular_price",
        type = Money.type.notNull(),
    ).selections(regularPrice)
        .build(),
    CompiledField.Builder(
        name = "final_price",
        type = Money.type.notNull(),
    ).selections(finalPrice)
        .build()
  )

  /**
   * Only `maximum_price` is requested from the price range, so no other price bound is available
   * to code reading this result.
   */
  private val priceRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "maximum_price",
        type = ProductPrice.type,
    ).selections(maximumPrice)
        .build()
  )

  /**
   * Product fields for the listing. `price_range` is the only non-null field at this level, and
   * `promo_tags` is read as a single String rather than a list.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "sku",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "day_wise_promo_day",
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
        name = "promo_tags",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "small_image",
        type = ProductImage.type,
    ).selections(smallImage)
        .build(),
    CompiledField.Builder(
        name = "url_key",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "price_range",
        type = PriceRange.type.notNull(),
    ).selections(priceRange)
        .build()
  )

  /**
   * Each aggregation option has a non-null `value` but a nullable `label`. Code showing options
   * must therefore handle a missing label.
   */
  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull(),
    ).build()
  )

  /**
   * One entry per filterable attribute. `attribute_code` is non-null and identifies the attribute,
   * and `options` is a nullable list of the choices for that attribute.
   */
  private val aggregations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "attribute_code",
        type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
        name = "options",
        type = AggregationOption.type.list(),
    ).selections(options)
        .build()
  )

  /**
   * `items` and `aggregations` are siblings, so one request returns both the product page and the
   * filter options for the same filter.
   */
  private val products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "items",
        type = ProductInterface.type.list(),
    ).selections(items)
        .build(),
    CompiledField.Builder(
        name = "aggregations",
        type = Aggregation.type.list(),
    ).selections(aggregations)
        .build()
  )

  /**
   * The filter combines two conditions. `category_id` uses `eq` with the single `categoryId`
   * variable, while `food_portion` uses `in` with the `foodPortion` list. For `categoryId = 12`
   * and `foodPortion = ["S", "L"]` it resolves to `{category_id: {eq: 12}, food_portion: {in:
   * ["S", "L"]}}`. `pageSize` is fixed at 100.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "products",
        type = Products.type,
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "filter",
            value = mapOf<String, Any>("category_id" to mapOf<String, Any>("eq" to
                CompiledVariable("categoryId")), "food_portion" to mapOf<String, Any>("in" to
                CompiledVariable("foodPortion")))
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
