/*
 * Describes, as a tree of Apollo compiled selections, what the product-detail query requests. The
 * query runs one products lookup filtered by two variables. For each matched item it asks for
 * scalar fields, images, links, related products and price ranges, and for customizable product
 * types it also asks for their options and option values. Only __root is public. Every private
 * list is a child selection set that one parent field attaches with selections(...), so the tree
 * reads bottom-up from the leaves to __root at the end. Field order, aliases, nullability and
 * fragment type conditions mirror the query text, and Apollo code that walks response data by this
 * tree relies on them matching.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.CategoryInterface
import com.cymero.my.type.ComplexTextValue
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.CustomizableCheckboxValue
import com.cymero.my.type.CustomizableDropDownValue
import com.cymero.my.type.CustomizableMultipleValue
import com.cymero.my.type.CustomizableOptionInterface
import com.cymero.my.type.CustomizableRadioValue
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLID
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Money
import com.cymero.my.type.Price
import com.cymero.my.type.PriceRange
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.ProductImage
import com.cymero.my.type.ProductInterface
import com.cymero.my.type.ProductLinksInterface
import com.cymero.my.type.ProductPrice
import com.cymero.my.type.ProductPrices
import com.cymero.my.type.Products
import com.cymero.my.type.RewardCatalog

/**
 * Holds only lists that are built once, when the object is first accessed. Kotlin runs these
 * property initializers in declaration order, so a child list has to be declared above any parent
 * list that passes it to selections(...).
 */
object GetPDPDetailQuerySelections {
  /**
   * Selection set for each entry of an item's categories list. Here id is a nullable Int while uid
   * is a non-null ID, so a category returned without uid does not satisfy the declared type.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Requested through the nullable reward_catalog field. All four of its fields are nullable as
   * well, so both a missing catalog and a catalog with empty points or terms are representable.
   */
  private val __reward_catalog: List<CompiledSelection> = listOf(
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
   * Selection set for small_image. __image and __image1 ask for the same url and label pair, but
   * each parent position keeps its own list, so editing one leaves the others unchanged.
   */
  private val __small_image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The main item's image field, which selects the same url and label as small_image.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The description object itself is nullable on the item because ComplexTextValue carries no
   * notNull, but once it is present its html is declared non-null.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as __description, attached under short_description. It is a separate list because
   * it hangs under a different field.
   */
  private val __short_description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entries of product_links. All four fields are nullable scalars, and position is the only Int,
   * so a link may come back without a position.
   */
  private val __product_links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "link_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linked_product_sku",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Innermost level of the related products' price path, which runs price → regularPrice → amount
   * → currency and value. Here value is a nullable Float, mapped to Double, and currency is a
   * CurrencyEnum.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * regularPrice and amount use camelCase names, unlike the snake_case price_range fields. Field
   * names are sent exactly as written here, so they must match the schema character for character.
   */
  private val __regularPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type
    ).selections(__amount).build()
  )

  /**
   * Attached only to related_products' price field, of type ProductPrices. The main item does not
   * request this path and reads its prices from price_range instead.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regularPrice",
      type = Price.type
    ).selections(__regularPrice).build()
  )

  /**
   * final_price under the related products' maximum_price.
   */
  private val __final_price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * regular_price under the related products' maximum_price.
   */
  private val __regular_price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Both Money values are declared non-null once maximum_price exists, even though maximum_price
   * itself is nullable in __price_range.
   */
  private val __maximum_price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "final_price",
      type = Money.type.notNull()
    ).selections(__final_price).build(),
    CompiledField.Builder(
      name = "regular_price",
      type = Money.type.notNull()
    ).selections(__regular_price).build()
  )

  /**
   * Has the same fields as __final_price but sits under minimum_price. The numeric suffixes only
   * keep apart lists whose field names repeat at different paths.
   */
  private val __final_price1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * regular_price under the related products' minimum_price.
   */
  private val __regular_price1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * minimum_price children for related products, with final_price listed before regular_price.
   * This is the reverse of the main item's __minimum_price1, though the content is the same.
   */
  private val __minimum_price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "final_price",
      type = Money.type.notNull()
    ).selections(__final_price1).build(),
    CompiledField.Builder(
      name = "regular_price",
      type = Money.type.notNull()
    ).selections(__regular_price1).build()
  )

  /**
   * Price range for related products. maximum_price is nullable but minimum_price is not, and
   * price_range is itself non-null on the product, so the minimum is the only bound the declared
   * types guarantee.
   */
  private val __price_range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maximum_price",
      type = ProductPrice.type
    ).selections(__maximum_price).build(),
    CompiledField.Builder(
      name = "minimum_price",
      type = ProductPrice.type.notNull()
    ).selections(__minimum_price).build()
  )

  /**
   * Image of a related product, with the same url and label pair as the main item's images.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Description of a related product. It is nullable as a whole, but its html is non-null when the
   * description is present.
   */
  private val __description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection set for each related product. It is a subset of the main item's fields with no
   * __typename and no fragments, so customizable options are never read for related products
   * through this tree. Their prices are requested twice: once through the price path and once
   * through price_range.
   */
  private val __related_products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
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
      name = "price",
      type = ProductPrices.type
    ).selections(__price).build(),
    CompiledField.Builder(
      name = "price_range",
      type = PriceRange.type.notNull()
    ).selections(__price_range).build(),
    CompiledField.Builder(
      name = "image",
      type = ProductImage.type
    ).selections(__image1).build(),
    CompiledField.Builder(
      name = "description",
      type = ComplexTextValue.type
    ).selections(__description1).build()
  )

  /**
   * From here to __price_range1 the lists serve the main item's price_range. These leaves list
   * value before currency, the opposite of the related products' lists; the requested content is
   * the same.
   */
  private val __regular_price2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build()
  )

  /**
   * final_price under the main item's minimum_price.
   */
  private val __final_price2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build()
  )

  /**
   * minimum_price children for the main item, with regular_price listed before final_price. Both
   * are non-null Money values.
   */
  private val __minimum_price1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regular_price",
      type = Money.type.notNull()
    ).selections(__regular_price2).build(),
    CompiledField.Builder(
      name = "final_price",
      type = Money.type.notNull()
    ).selections(__final_price2).build()
  )

  /**
   * regular_price under the main item's maximum_price.
   */
  private val __regular_price3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build()
  )

  /**
   * final_price under the main item's maximum_price.
   */
  private val __final_price3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build()
  )

  /**
   * maximum_price children for the main item. Both Money values are non-null whenever
   * maximum_price itself is present.
   */
  private val __maximum_price1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regular_price",
      type = Money.type.notNull()
    ).selections(__regular_price3).build(),
    CompiledField.Builder(
      name = "final_price",
      type = Money.type.notNull()
    ).selections(__final_price3).build()
  )

  /**
   * Price range for the main item. minimum_price comes first and is non-null; maximum_price comes
   * second and is nullable. A caller that displays a range therefore has to handle an item that
   * only has a minimum.
   */
  private val __price_range1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimum_price",
      type = ProductPrice.type.notNull()
    ).selections(__minimum_price1).build(),
    CompiledField.Builder(
      name = "maximum_price",
      type = ProductPrice.type
    ).selections(__maximum_price1).build()
  )

  /**
   * Values of a drop-down option, read under the dropdown_value alias. Only price is a Float and
   * only option_type_id is an Int; flags and amounts such as is_swatch, is_default, disabled and
   * special_price are typed String. For example, a value could arrive with price as the Double 2.5
   * and special_price as the string "2.00", which callers must convert themselves.
   */
  private val __value9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_type_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price_type",
      type = PriceTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_swatch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_option_type_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "special_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images_data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_default",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The value field is aliased because each of the four option fragments selects a field named
   * value of a different list type. GraphQL rejects fields that share a response key with
   * conflicting types inside one selection set, and distinct aliases give each its own key. As a
   * result, response data carries dropdown_value here, not value.
   */
  private val __onCustomizableDropDownOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CustomizableDropDownValue.type.list()
    ).alias("dropdown_value").selections(__value9).build()
  )

  /**
   * Values of a radio option. The fields are the drop-down set without is_swatch, in the same
   * order and with the same String-typed flags.
   */
  private val __value10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_type_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price_type",
      type = PriceTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_option_type_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "special_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images_data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_default",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased to radio_value for the same reason as dropdown_value, so a radio option's values
   * appear under that key.
   */
  private val __onCustomizableRadioOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CustomizableRadioValue.type.list()
    ).alias("radio_value").selections(__value10).build()
  )

  /**
   * Values of a multiple-select option. The fields are the drop-down set plus
   * selection_limit_from, selection_limit_to, tier_price and cost, all typed String.
   */
  private val __value11: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_type_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price_type",
      type = PriceTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_swatch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selection_limit_from",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selection_limit_to",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_option_type_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "special_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tier_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images_data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_default",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased to multiple_value, which keeps this list apart from the other fragments' value fields.
   */
  private val __onCustomizableMultipleOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CustomizableMultipleValue.type.list()
    ).alias("multiple_value").selections(__value11).build()
  )

  /**
   * Values of a checkbox option. It has is_hidden where the drop-down and multiple sets have
   * is_swatch, and the same limits, tier_price and cost as the multiple set. It adds default_qty,
   * an Int.
   */
  private val __value12: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "option_type_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price_type",
      type = PriceTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_hidden",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selection_limit_from",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selection_limit_to",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_option_type_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mageworx_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "special_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tier_price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependency_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images_data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_default",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disabled",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_qty",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Aliased to checkbox_value, so a checkbox option's values appear under that key.
   */
  private val __onCustomizableCheckboxOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CustomizableCheckboxValue.type.list()
    ).alias("checkbox_value").selections(__value12).build()
  )

  /**
   * Fields of each customizable option. __typename comes first and is non-null because it decides
   * which of the four fragments applies. For example, an option whose __typename is
   * CustomizableRadioOption also gets radio_value, while an option of any type outside the four
   * conditions gets only the common fields listed above the fragments.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "required",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sort_order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "option_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qty_input",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "div_class",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group_qty",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomizableDropDownOption",
      possibleTypes = listOf("CustomizableDropDownOption")
    ).selections(__onCustomizableDropDownOption).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomizableRadioOption",
      possibleTypes = listOf("CustomizableRadioOption")
    ).selections(__onCustomizableRadioOption).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomizableMultipleOption",
      possibleTypes = listOf("CustomizableMultipleOption")
    ).selections(__onCustomizableMultipleOption).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomizableCheckboxOption",
      possibleTypes = listOf("CustomizableCheckboxOption")
    ).selections(__onCustomizableCheckboxOption).build()
  )

  /**
   * Fragment body applied to customizable products. options is a nullable list of
   * CustomizableOptionInterface, and each entry is read with __options.
   */
  private val __onCustomizableProductInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "options",
      type = CustomizableOptionInterface.type.list()
    ).selections(__options).build()
  )

  /**
   * Selection set for each product in products.items. __typename is requested first and non-null
   * so the CustomizableProductInterface fragment at the end can be matched against its six
   * possibleTypes. For example, an item typed SimpleProduct gets options, while an item of any
   * type outside that list is read without options. Every field here is nullable except __typename
   * and price_range.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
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
      name = "sku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url_key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "promo_tags",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "product_note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upgrade_note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = CategoryInterface.type.list()
    ).selections(__categories).build(),
    CompiledField.Builder(
      name = "reward_catalog",
      type = RewardCatalog.type
    ).selections(__reward_catalog).build(),
    CompiledField.Builder(
      name = "small_image",
      type = ProductImage.type
    ).selections(__small_image).build(),
    CompiledField.Builder(
      name = "image",
      type = ProductImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "description",
      type = ComplexTextValue.type
    ).selections(__description).build(),
    CompiledField.Builder(
      name = "short_description",
      type = ComplexTextValue.type
    ).selections(__short_description).build(),
    CompiledField.Builder(
      name = "product_links",
      type = ProductLinksInterface.type.list()
    ).selections(__product_links).build(),
    CompiledField.Builder(
      name = "related_products",
      type = ProductInterface.type.list()
    ).selections(__related_products).build(),
    CompiledField.Builder(
      name = "discounted_price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price_range",
      type = PriceRange.type.notNull()
    ).selections(__price_range1).build(),
    CompiledField.Builder(
      name = "dependency_rules",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hidden_dependents",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hide_additional_product_price",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomizableProductInterface",
      possibleTypes = listOf("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct",
          "ConfigurableProduct", "GiftCardProduct")
    ).selections(__onCustomizableProductInterface).build()
  )

  /**
   * items is a nullable list of ProductInterface, so the lookup can return no items, one or
   * several, and each is read with __items.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ProductInterface.type.list()
    ).selections(__items).build()
  )

  /**
   * Entry point for the query. The single filter argument carries both sku eq $itemName and
   * url_key eq $itemName1. Each CompiledVariable is a placeholder resolved against the operation's
   * variables when the query runs, so the variable names must stay itemName and itemName1. How the
   * server combines the two conditions is not decided here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = Products.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any?>(
          "sku" to mapOf<String, Any?>(
            "eq" to CompiledVariable("itemName")),
          "url_key" to mapOf<String, Any?>(
            "eq" to CompiledVariable("itemName1")))
      ).build())).selections(__products).build()
  )
}
