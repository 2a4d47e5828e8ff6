package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetPDPDetailQuery_ResponseAdapter
import com.cymero.my.adapter.GetPDPDetailQuery_VariablesAdapter
import com.cymero.my.selections.GetPDPDetailQuerySelections
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum

/**
 * Typed Apollo query for the product detail page. Both constructor values are non-null because the
 * document declares them as String!, and they are written out by the variables adapter under the
 * names itemName and itemName1.
 */
data class GetPDPDetailQuery(
  val itemName: String,
  val itemName1: String
) : Query<GetPDPDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetPDPDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetPDPDetailQuery_ResponseAdapter.Data.obj()

  /**
   * The root selection tree is used by the normalized cache to read and write this response. It
   * must match the fields in OPERATION_DOCUMENT, so both are changed together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          "data", com.cymero.my.type.Query.type)
          .selections(GetPDPDetailQuerySelections.__root).build()

  /**
   * Products is null when the server returns no products object, and items may be null or empty
   * when nothing matches the filter, so callers must handle both before reading the first item.
   */
  data class Data(
    val products: Products?
  ) : Query.Data

  data class Products(
    val items: List<Item>?
  )

  /**
   * The __typename field is always requested and is non-null because the response adapter uses it
   * to decide whether the CustomizableProductInterface fragment applies. When the item does not
   * implement that interface, onCustomizableProductInterface is null.
   */
  data class Item(
    val __typename: String,
    @Deprecated(message = "Use the `uid` field instead.")
    val id: Int?,
    val name: String?,
    val is_day_wise_promo: Boolean?,
    val day_wise_promo_day: String?,
    val day_wise_channel: String?,
    @Deprecated(message = "Use the `custom_attributes` field instead.")
    val day_wise_start_date: String?,
    @Deprecated(message = "Use the `custom_attributes` field instead.")
    val day_wise_end_date: String?,
    val starttime: String?,
    val endttime: String?,
    val sku: String?,
    val url_key: String?,
    val promo_tags: String?,
    val product_note: String?,
    val upgrade_note: String?,
    val categories: List<Category>?,
    val reward_catalog: Reward_catalog?,
    val small_image: Small_image?,
    val image: Image?,
    val description: Description?,
    val short_description: Short_description?,
    val product_links: List<Product_link>?,
    val related_products: List<Related_product>?,
    val discounted_price: Double?,
    val price_range: Price_range1,
    val dependency_rules: String?,
    val hidden_dependents: String?,
    val hide_additional_product_price: String?,
    val onCustomizableProductInterface: OnCustomizableProductInterface?
  )

  data class Category(
    @Deprecated(message = "Use the `uid` argument instead.")
    val id: Int?,
    val uid: String
  )

  data class Reward_catalog(
    val reward_point: Int?,
    val special_reward_point: Int?,
    val terms_and_conditions: String?,
    val bundle: Boolean?
  )

  data class Small_image(
    val url: String?,
    val label: String?
  )

  data class Image(
    val url: String?,
    val label: String?
  )

  data class Description(
    val html: String
  )

  data class Short_description(
    val html: String
  )

  data class Product_link(
    val sku: String?,
    val position: Int?,
    val link_type: String?,
    val linked_product_sku: String?
  )

  data class Related_product(
    @Deprecated(message = "Use the `uid` field instead.")
    val id: Int?,
    val uid: String,
    val name: String?,
    val sku: String?,
    @Deprecated(message = "Use price_range for product price information.")
    val price: Price?,
    val price_range: Price_range,
    val image: Image1?,
    val description: Description1?
  )

  data class Price(
    @Deprecated(message = "Use regular_price from PriceRange.minimum_price or PriceRange.maximum_price.")
    val regularPrice: RegularPrice?
  )

  data class RegularPrice(
    @Deprecated(message = "Price is deprecated, use ProductPrice.")
    val amount: Amount?
  )

  data class Amount(
    val currency: CurrencyEnum?,
    val value: Double?
  )

  data class Price_range(
    val maximum_price: Maximum_price?,
    val minimum_price: Minimum_price
  )

  data class Maximum_price(
    val final_price: Final_price,
    val regular_price: Regular_price
  )

  data class Final_price(
    val currency: CurrencyEnum?,
    val value: Double?
  )

  data class Regular_price(
    val currency: CurrencyEnum?,
    val value: Double?
  )

  data class Minimum_price(
    val final_price: Final_price1,
    val regular_price: Regular_price1
  )

  data class Final_price1(
    val currency: CurrencyEnum?,
    val value: Double?
  )

  data class Regular_price1(
    val currency: CurrencyEnum?,
    val value: Double?
  )

  data class Image1(
    val url: String?,
    val label: String?
  )

  data class Description1(
    val html: String
  )

  /**
   * The price range on the item selects regular_price before final_price and value before
   * currency, while the related product range uses the opposite order. That is why these classes
   * are separate from Price_range, Minimum_price and the others.
   */
  data class Price_range1(
    val minimum_price: Minimum_price1,
    val maximum_price: Maximum_price1?
  )

  data class Minimum_price1(
    val regular_price: Regular_price2,
    val final_price: Final_price2
  )

  data class Regular_price2(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  data class Final_price2(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  data class Maximum_price1(
    val regular_price: Regular_price3,
    val final_price: Final_price3
  )

  data class Regular_price3(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  data class Final_price3(
    val value: Double?,
    val currency: CurrencyEnum?
  )

  data class OnCustomizableProductInterface(
    val options: List<Option>?
  )

  /**
   * Exactly one of the four on... fields is expected to be filled, chosen by __typename; the rest
   * stay null for any other option type. Option description is requested twice in the document but
   * is held only once here.
   */
  data class Option(
    val __typename: String,
    val title: String?,
    val description: String?,
    val required: Boolean?,
    val sort_order: Int?,
    @Deprecated(message = "Use `uid` instead")
    val option_id: Int?,
    val uid: String,
    val qty_input: String?,
    val note: String?,
    val div_class: String?,
    val group_qty: String?,
    val onCustomizableDropDownOption: OnCustomizableDropDownOption?,
    val onCustomizableRadioOption: OnCustomizableRadioOption?,
    val onCustomizableMultipleOption: OnCustomizableMultipleOption?,
    val onCustomizableCheckboxOption: OnCustomizableCheckboxOption?
  )

  data class OnCustomizableDropDownOption(
    val dropdown_value: List<Dropdown_value>?
  )

  /**
   * Many flag-like and numeric-looking fields such as is_default, disabled and special_price are
   * typed as String, so callers must parse them themselves instead of treating them as Boolean or
   * Double.
   */
  data class Dropdown_value(
    val title: String?,
    val option_type_id: Int?,
    val price: Double?,
    val price_type: PriceTypeEnum?,
    val sku: String?,
    val is_swatch: String?,
    val mageworx_option_type_price: String?,
    val mageworx_title: String?,
    val special_price: String?,
    val description: String?,
    val dependency: String?,
    val dependency_type: String?,
    val images_data: String?,
    val is_default: String?,
    val disabled: String?
  )

  data class OnCustomizableRadioOption(
    val radio_value: List<Radio_value>?
  )

  data class Radio_value(
    val title: String?,
    val option_type_id: Int?,
    val price: Double?,
    val price_type: PriceTypeEnum?,
    val sku: String?,
    val mageworx_option_type_price: String?,
    val mageworx_title: String?,
    val special_price: String?,
    val description: String?,
    val dependency: String?,
    val dependency_type: String?,
    val images_data: String?,
    val is_default: String?,
    val disabled: String?
  )

  data class OnCustomizableMultipleOption(
    val multiple_value: List<Multiple_value>?
  )

  data class Multiple_value(
    val title: String?,
    val option_type_id: Int?,
    val price: Double?,
    val price_type: PriceTypeEnum?,
    val sku: String?,
    val is_swatch: String?,
    val selection_limit_from: String?,
    val selection_limit_to: String?,
    val mageworx_option_type_price: String?,
    val mageworx_title: String?,
    val special_price: String?,
    val tier_price: String?,
    val description: String?,
    val dependency: String?,
    val dependency_type: String?,
    val cost: String?,
    val images_data: String?,
    val is_default: String?,
    val disabled: String?
  )

  data class OnCustomizableCheckboxOption(
    val checkbox_value: List<Checkbox_value>?
  )

  /**
   * Only checkbox values carry is_hidden and default_qty. Only dropdown and multiple values carry
   * is_swatch, and radio values carry neither.
   */
  data class Checkbox_value(
    val title: String?,
    val option_type_id: Int?,
    val price: Double?,
    val price_type: PriceTypeEnum?,
    val sku: String?,
    val is_hidden: String?,
    val selection_limit_from: String?,
    val selection_limit_to: String?,
    val mageworx_option_type_price: String?,
    val mageworx_title: String?,
    val special_price: String?,
    val tier_price: String?,
    val description: String?,
    val dependency: String?,
    val dependency_type: String?,
    val cost: String?,
    val images_data: String?,
    val is_default: String?,
    val disabled: String?,
    val default_qty: Int?
  )

  companion object {
    // Identifier sent in place of the document when the server supports persisted queries. It has
    // to be regenerated whenever OPERATION_DOCUMENT changes, or the server will resolve it to a
    // different or unknown query.
    const val OPERATION_ID: String =
        "76767428ed388f0e8d333b489885e5de87483399774db15066117e5a2ac59fe4"

    // Uses a getter rather than a const, so the string is built on each access. The ${'$'} and
    // ${'!'} templates produce the literal $ and ! characters that GraphQL variable syntax needs.
    val OPERATION_DOCUMENT: String
      get() =
        "query getPDPDetail(${'$'}itemName: String${'!'}, ${'$'}itemName1: String${'!'}) { products(filter: { sku: { eq: ${'$'}itemName }  url_key: { eq: ${'$'}itemName1 }  } ) { items { __typename id name is_day_wise_promo day_wise_promo_day day_wise_channel day_wise_start_date day_wise_end_date starttime endttime sku url_key promo_tags product_note upgrade_note categories { id uid } reward_catalog { reward_point special_reward_point terms_and_conditions bundle } small_image { url label } image { url label } description { html } short_description { html } product_links { sku position link_type linked_product_sku } related_products { id uid name sku price { regularPrice { amount { currency value } } } price_range { maximum_price { final_price { currency value } regular_price { currency value } } minimum_price { final_price { currency value } regular_price { currency value } } } image { url label } description { html } } discounted_price price_range { minimum_price { regular_price { value currency } final_price { value currency } } maximum_price { regular_price { value currency } final_price { value currency } } } dependency_rules hidden_dependents hide_additional_product_price ... on CustomizableProductInterface { options { __typename title description required sort_order option_id uid qty_input description note div_class group_qty ... on CustomizableDropDownOption { dropdown_value: value { title option_type_id price price_type sku is_swatch mageworx_option_type_price mageworx_title special_price description dependency dependency_type images_data is_default disabled } } ... on CustomizableRadioOption { radio_value: value { title option_type_id price price_type sku mageworx_option_type_price mageworx_title special_price description dependency dependency_type images_data is_default disabled } } ... on CustomizableMultipleOption { multiple_value: value { title option_type_id price price_type sku is_swatch selection_limit_from selection_limit_to mageworx_option_type_price mageworx_title special_price tier_price description dependency dependency_type cost images_data is_default disabled } } ... on CustomizableCheckboxOption { checkbox_value: value { title option_type_id price price_type sku is_hidden selection_limit_from selection_limit_to mageworx_option_type_price mageworx_title special_price tier_price description dependency dependency_type cost images_data is_default disabled default_qty } } } } } } }"

    const val OPERATION_NAME: String = "getPDPDetail"
  }
}
