package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetPDPDetailWithKeyQuery_ResponseAdapter
import com.cymero.my.adapter.GetPDPDetailWithKeyQuery_VariablesAdapter
import com.cymero.my.selections.GetPDPDetailWithKeyQuerySelections
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum

/**
 * Apollo operation that looks up products whose url_key equals itemName. The filter uses eq, so a
 * key that matches nothing yields an empty or null items list, not an error. Every nested data
 * class below mirrors one selection set of OPERATION_DOCUMENT, and the response adapter relies on
 * that one-to-one match.
 */
data class GetPDPDetailWithKeyQuery(
  val itemName: String
) : Query<GetPDPDetailWithKeyQuery.Data> {
  /**
   * Returns the constant id so that equal queries share one identity. Caches and persisted-query
   * lookups key on it.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The exact text sent to the server. It must stay in step with OPERATION_ID and with the field
   * layout the response adapter reads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name declared inside OPERATION_DOCUMENT, which is
   * getPDPDetailWithKey.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes itemName as the $itemName variable. It is declared String! in the document, so the
   * value can never be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPDPDetailWithKeyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the whole response tree into Data. The obj() wrapper reads the top-level JSON object
   * around the generated adapter.
   */
  override fun adapter(): Adapter<Data> = GetPDPDetailWithKeyQuery_ResponseAdapter.Data.obj()

  /**
   * Root field used by the normalized cache. The selections must describe the same fields as
   * OPERATION_DOCUMENT, or cached reads and writes will not line up with network responses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.cymero.my.type.Query.type
  )
  .selections(GetPDPDetailWithKeyQuerySelections.root)
  .build()

  /**
   * Constants that tie this class to one fixed server-side query.
   */
  companion object {
    // Identifier of OPERATION_DOCUMENT, used when the server is asked to resolve the query by id.
    // It must be regenerated whenever the document text changes, or the server may run a different
    // query than the one the adapters parse.
    const val OPERATION_ID: String =
        "bcdd67fa0f903e60617ab7b116b96d43fb18b25595a0ffe11739bdc65c83d331"

    /**
     * The raw GraphQL document, as specified by the query itself
     */
    const val OPERATION_DOCUMENT: String =
        "query getPDPDetailWithKey(\$itemName: String!) { products(filter: { url_key: { eq: \$itemName }  } ) { items { __typename id name sku promo_tags product_note upgrade_note small_image { url label } image { url label } description { html } short_description { html } related_products { id uid name sku price { regularPrice { amount { currency value } } } price_range { maximum_price { final_price { currency value } regular_price { currency value } } minimum_price { final_price { currency value } regular_price { currency value } } } image { url label } description { html } } discounted_price price_range { minimum_price { regular_price { value currency } final_price { value currency } } maximum_price { regular_price { value currency } final_price { value currency } } } dependency_rules hidden_dependents hide_additional_product_price ... on CustomizableProductInterface { options { __typename title description required sort_order option_id qty_input description note div_class group_qty ... on CustomizableDropDownOption { dropdown_value: value { title option_type_id price price_type sku is_swatch mageworx_option_type_price mageworx_title special_price description dependency dependency_type images_data is_default disabled } } ... on CustomizableRadioOption { radio_value: value { title option_type_id price price_type sku mageworx_option_type_price mageworx_title special_price description dependency dependency_type images_data is_default disabled } } ... on CustomizableMultipleOption { multiple_value: value { title option_type_id price price_type sku is_swatch selection_limit_from selection_limit_to mageworx_option_type_price mageworx_title special_price tier_price description dependency dependency_type cost images_data is_default disabled } } ... on CustomizableCheckboxOption { checkbox_value: value { title option_type_id price price_type sku is_hidden selection_limit_from selection_limit_to mageworx_option_type_price mageworx_title special_price tier_price description dependency dependency_type cost images_data is_default disabled default_qty } } } } } } }"

    /**
     * The fully-qualified operation name
     */
    const val OPERATION_NAME: String = "getPDPDetailWithKey"
  }

  /**
   * Top-level result. The products field is nullable, so callers must handle a response with no
   * product block at all.
   */
  data class Data(
    val products: Products?
  ) : Query.Data

  /**
   * Wrapper around the matched items. The list may be null, and when it is not null, each url_key
   * match gives one entry.
   */
  data class Products(
    val items: List<Item>?
  )

  /**
   * Product object defines the common attribute values.
   */
  data class Item(
    val __typename: String,
    /**
     * @deprecated Use the `uid` field instead
     */
    @Deprecated(
      message = "Use the `uid` field instead.",
    )
    val id: Int?,
    /**
     * The product name. Customers use this name to identify the product.
     */
    val name: String?,
    /**
     * A number or code assigned to a product to identify the product, options, price, and manufacturer.
     */
    val sku: String?,
    val promo_tags: String?,
    val product_note: String?,
    val upgrade_note: String?,
    val small_image: Small_image?,
    /**
     * The main image of the product.
     */
    val image: Image?,
    /**
     * A detailed description of the product. Allows HTML markup.
     */
    val description: Description?,
    val short_description: Short_description?,
    val related_products: List<Related_product>?,
    /**
     * To get discounted price
     */
    val discounted_price: Double?,
    /**
     * An object that defines the price range and providing information, such as the starting and ending prices of a configurable product's children.
     */
    val price_range: Price_range1,
    val dependency_rules: String?,
    val hidden_dependents: String?,
    val hide_additional_product_price: String?,
    val onCustomizableProductInterface: OnCustomizableProductInterface?
  )

  /**
   * Thumbnail image. Both fields may be null, so callers need a fallback for a missing url.
   */
  data class Small_image(
    val url: String?,
    val label: String?
  )

  /**
   * Main product image. It has the same nullability as Small_image but is a separate type because
   * the response adapter is generated per selection.
   */
  data class Image(
    val url: String?,
    val label: String?
  )

  /**
   * Detailed information about the product. Allows HTML markup.
   */
  data class Description(
    val html: String
  )

  /**
   * Short description of the product. Allows HTML markup.
   */
  data class Short_description(
    val html: String
  )

  /**
   * A related product
   */
  data class Related_product(
    @Deprecated(
      message = "Use the `uid` field instead.",
    )
    val id: Int?,
    /**
     * The unique ID for a `ProductInterface` object
     */
    val uid: String,
    /**
     * The product name. Customers use this name to identify the product.
     */
    val name: String?,
    /**
     * A number or code assigned to a product to identify the product, options, price, and manufacturer.
     */
    val sku: String?,
    /**
     * The price of a product
     */
    @Deprecated(
      message = "Use price_range for product price information.",
    )
    val price: Price?,
    /**
     * An object that defines the price range and providing information, such as the starting and ending prices of a configurable product's children.
     */
    val price_range: Price_range,
    /**
     * An image of the related product
     */
    val image: Image1?,
    /**
     * A description of the related product
     */
    val description: Description1?
  )

  /**
   * Deprecated: use regular_price from PriceRange.minimum_price or PriceRange.maximum_price.
   */
  data class Price(
    /**
     * The regular price of the product
     */
    @Deprecated(
      message = "Use regular_price from PriceRange.minimum_price or PriceRange.maximum_price.",
    )
    val regularPrice: RegularPrice?
  )

  /**
   * Deprecated price path kept to match the selection on related_products. Only the
   * regularPrice.amount branch is fetched, and any level of it may be null.
   */
  data class RegularPrice(
    /**
     * The price of the item, not including any discounts
     */
    @Deprecated(
      message = "Price is deprecated, use ProductPrice.",
    )
    val amount: Amount?
  )

  /**
   * Currency code and price
   */
  data class Amount(
    val currency: CurrencyEnum?,
    /**
     * The monetary value
     */
    val value: Double?
  )

  /**
   * The price range of the related product
   */
  data class Price_range(
    val maximum_price: Maximum_price?,
    val minimum_price: Minimum_price
  )

  /**
   * Maximum price of a related product. The parent holds it as nullable, but once it is present,
   * both final_price and regular_price are non-null.
   */
  data class Maximum_price(
    /**
     * The discounted price of the product
     */
    val final_price: Final_price,
    /**
     * The base price of the product
     */
    val regular_price: Regular_price
  )

  /**
   * Fields are selected as currency before value. Order does not matter to JSON parsing, but the
   * separate class must keep matching its own selection.
   */
  data class Final_price(
    val currency: CurrencyEnum?,
    /**
     * The monetary value
     */
    val value: Double?
  )

  /**
   * Regular price within the related product's maximum price. Both the currency and the value may
   * be null.
   */
  data class Regular_price(
    val currency: CurrencyEnum?,
    /**
     * The monetary value
     */
    val value: Double?
  )

  /**
   * Minimum price of a related product. Unlike Maximum_price, the parent field is non-null, so
   * this object is always present when a related product is parsed.
   */
  data class Minimum_price(
    /**
     * The discounted price of the product
     */
    val final_price: Final_price1,
    /**
     * The base price of the product
     */
    val regular_price: Regular_price1
  )

  /**
   * Same shape as Final_price, but it gets its own class because the generator names one type per
   * selection path. Do not merge them without regenerating the adapters.
   */
  data class Final_price1(
    val currency: CurrencyEnum?,
    /**
     * The monetary value
     */
    val value: Double?
  )

  /**
   * Regular price within the related product's minimum price. It follows the same split-type rule
   * as Final_price1.
   */
  data class Regular_price1(
    val currency: CurrencyEnum?,
    /**
     * The monetary value
     */
    val value: Double?
  )

  /**
   * Image of a related product. It is a separate class from Image because it sits at a different
   * selection path.
   */
  data class Image1(
    val url: String?,
    val label: String?
  )

  /**
   * Description of the related product. Allows HTML markup.
   */
  data class Description1(
    val html: String
  )

  /**
   * An object that describes the catalog price range
   */
  data class Price_range1(
    /**
     * The lowest possible price for a composite product
     */
    val minimum_price: Minimum_price1,
    /**
     * The highest possible price for a composite product
     */
    val maximum_price: Maximum_price1?
  )

  /**
   * Minimum price of the main item. Here the document selects regular_price before final_price,
   * which is the reverse of the related-product path.
   */
  data class Minimum_price1(
    /**
     * A Money object defining the regular price and currency for a minimum price product
     */
    val regular_price: Regular_price2,
    /**
     * A Money object defining the final price and currency for a minimum price product
     */
    val final_price: Final_price2
  )

  /**
   * Money object defining the regular price and currency for a minimum price product
   */
  data class Regular_price2(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  /**
   * Money object defining the final price and currency for a minimum price product
   */
  data class Final_price2(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  /**
   * Maximum price of the main item. The price_range holds it as nullable, but regular_price and
   * final_price inside it are non-null once it exists.
   */
  data class Maximum_price1(
    /**
     * A Money object defining the regular price and currency for a maximum price product
     */
    val regular_price: Regular_price3,
    /**
     * A Money object defining the final price and currency for a maximum price product
     */
    val final_price: Final_price3
  )

  /**
   * Money object defining the regular price and currency for a maximum price product
   */
  data class Regular_price3(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  /**
   * Money object defining the final price and currency for a maximum price product
   */
  data class Final_price3(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  /**
   * Customizable options of the product
   */
  data class OnCustomizableProductInterface(
    val options: List<Option>?
  )

  /**
   * One customizable option. At most one of the four on… fields is filled, chosen by __typename.
   * All four stay null for an option type the document does not name.
   */
  data class Option(
    val __typename: String,
    /**
     * A product option name
     */
    val title: String?,
    /**
     * A product option description
     */
    val description: String?,
    /**
     * Indicates whether the option is required
     */
    val required: Boolean?,
    /**
     * A positive integer that defines the display order of the option
     */
    val sort_order: Int?,
    /**
     * @deprecated Use `uid` instead
     */
    @Deprecated(
      message = "Use `uid` instead",
    )
    val option_id: Int?,
    /**
     * A string that contains some html with custom quantity data styles
     */
    val qty_input: String?,
    /**
     * A product option note
     */
    val note: String?,
    /**
     * A product option div class
     */
    val div_class: String?,
    /**
     * A product option group_qty
     */
    val group_qty: String?,
    val onCustomizableDropDownOption: OnCustomizableDropDownOption?,
    val onCustomizableRadioOption: OnCustomizableRadioOption?,
    val onCustomizableMultipleOption: OnCustomizableMultipleOption?,
    val onCustomizableCheckboxOption: OnCustomizableCheckboxOption?
  )

  /**
   * A drop-down implementation of the CustomizableOptionInterface type
   */
  data class OnCustomizableDropDownOption(
    val dropdown_value: List<Dropdown_value>?
  )

  /**
   * A product value of the drop-down option type
   */
  data class Dropdown_value(
    /**
     * The display name for the product value
     */
    val title: String?,
    /**
     * To get option type id from product value
     */
    val option_type_id: Int?,
    /**
     * The price of the custom value
     */
    val price: Double?,
    /**
     * The price type of the custom value
     */
    val price_type: PriceTypeEnum?,
    /**
     * Sku of the product value
     */
    val sku: String?,
    val is_swatch: String?,
    /**
     * To get mageworx option type price from product value
     */
    val mageworx_option_type_price: String?,
    /**
     * To get mageworx option type title from product value
     */
    val mageworx_title: String?,
    /**
     * To get special price from product value
     */
    val special_price: String?,
    /**
     * To get option type description from product value
     */
    val description: String?,
    /**
     * To get option type dependency from product value
     */
    val dependency: String?,
    /**
     * To get option type dependency type from product value
     */
    val dependency_type: String?,
    /**
     * To get option type images data from product value
     */
    val images_data: String?,
    /**
     * To get option type is default from product value
     */
    val is_default: String?,
    /**
     * To get option type disabled from product value
     */
    val disabled: String?
  )

  /**
   * A radio button implementation of the CustomizableOptionInterface type
   */
  data class OnCustomizableRadioOption(
    val radio_value: List<Radio_value>?
  )

  /**
   * A product value of the radio button option type
   */
  data class Radio_value(
    /**
     * The display name for the product value
     */
    val title: String?,
    /**
     * To get option type id from product value
     */
    val option_type_id: Int?,
    /**
     * The price of the custom value
     */
    val price: Double?,
    /**
     * The price type of the custom value
     */
    val price_type: PriceTypeEnum?,
    /**
     * Sku of the product value
     */
    val sku: String?,
    /**
     * To get mageworx option type price from product value
     */
    val mageworx_option_type_price: String?,
    /**
     * To get mageworx option type title from product value
     */
    val mageworx_title: String?,
    /**
     * To get special price from product value
     */
    val special_price: String?,
    /**
     * To get option type description from product value
     */
    val description: String?,
    /**
     * To get option type dependency from product value
     */
    val dependency: String?,
    /**
     * To get option type dependency type from product value
     */
    val dependency_type: String?,
    /**
     * To get option type images data from product value
     */
    val images_data: String?,
    /**
     * To get option type is default from product value
     */
    val is_default: String?,
    /**
     * To get option type disabled from product value
     */
    val disabled: String?
  )

  /**
   * A multiple-select implementation of the CustomizableOptionInterface type
   */
  data class OnCustomizableMultipleOption(
    val multiple_value: List<Multiple_value>?
  )

  /**
   * A product value of the multiple-select option type
   */
  data class Multiple_value(
    /**
     * The display name for the product value
     */
    val title: String?,
    /**
     * To get option type id from product value
     */
    val option_type_id: Int?,
    /**
     * The price of the custom value
     */
    val price: Double?,
    /**
     * The price type of the custom value
     */
    val price_type: PriceTypeEnum?,
    /**
     * Sku of the product value
     */
    val sku: String?,
    val is_swatch: String?,
    val selection_limit_from: String?,
    val selection_limit_to: String?,
    /**
     * To get mageworx option type price from product value
     */
    val mageworx_option_type_price: String?,
    /**
     * To get mageworx option type title from product value
     */
    val mageworx_title: String?,
    /**
     * To get special price from product value
     */
    val special_price: String?,
    val tier_price: String?,
    /**
     * To get option type description from product value
     */
    val description: String?,
    /**
     * To get option type dependency from product value
     */
    val dependency: String?,
    /**
     * To get option type dependency type from product value
     */
    val dependency_type: String?,
    val cost: String?,
    /**
     * To get option type images data from product value
     */
    val images_data: String?,
    /**
     * To get option type is default from product value
     */
    val is_default: String?,
    /**
     * To get option type disabled from product value
     */
    val disabled: String?
  )

  /**
   * An checkbox implementation of the CustomizableOptionInterface type
   */
  data class OnCustomizableCheckboxOption(
    val checkbox_value: List<Checkbox_value>?
  )

  /**
   * A product value of the checkbox option type
   */
  data class Checkbox_value(
    /**
     * The display name for the product value
     */
    val title: String?,
    /**
     * To get option type id from product value
     */
    val option_type_id: Int?,
    /**
     * The price of the custom value
     */
    val price: Double?,
    /**
     * The price type of the custom value
     */
    val price_type: PriceTypeEnum?,
    /**
     * Sku of the product value
     */
    val sku: String?,
    val is_hidden: String?,
    val selection_limit_from: String?,
    val selection_limit_to: String?,
    /**
     * To get mageworx option type price from product value
     */
    val mageworx_option_type_price: String?,
    /**
     * To get mageworx option type title from product value
     */
    val mageworx_title: String?,
    /**
     * To get special price from product value
     */
    val special_price: String?,
    val tier_price: String?,
    /**
     * To get option type description from product value
     */
    val description: String?,
    /**
     * To get option type dependency from product value
     */
    val dependency: String?,
    /**
     * To get option type dependency type from product value
     */
    val dependency_type: String?,
    val cost: String?,
    /**
     * To get option type images data from product value
     */
    val images_data: String?,
    /**
     * To get option type is default from product value
     */
    val is_default: String?,
    /**
     * To get option type disabled from product value
     */
    val disabled: String?,
    val default_qty: Int?
  )
}
