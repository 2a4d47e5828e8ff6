/*
 * Describes one GraphQL query that fetches a single cart by its id and plugs it into the Apollo
 * Kotlin runtime. The runtime reads `id()`, `name()` and `document()` to build the request, calls
 * `serializeVariables` to write `cartId`, and passes the JSON reply through `adapter()` to build
 * the nested `Data` tree. `rootField()` gives the same selection tree in compiled form. The nested
 * data classes mirror the query text field by field, so the text, the classes, the adapters and
 * the selections must change together.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCartQuery_ResponseAdapter
import com.cymero.my.adapter.GetCartQuery_VariablesAdapter
import com.cymero.my.selections.GetCartQuerySelections
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum

/**
 * `cartId` is the only variable and is sent as `$cartId`. Being a data class, two queries with the
 * same `cartId` are equal.
 */
data class GetCartQuery(
  val cartId: String,
) : Query<GetCartQuery.Data> {
  /**
   * Returns the fixed `OPERATION_ID` string unchanged; the runtime can send this instead of the
   * full document when the server already knows the operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter and passes `this`, which is how the adapter reads `cartId`.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetCartQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * `obj()` wraps the response adapter so it reads the reply as a JSON object and returns `Data`.
   */
  override fun adapter(): Adapter<Data> = GetCartQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's `Query` type. Its selections come from
   * `GetCartQuerySelections.__root` and must describe the same fields as `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
  )
  .selections(GetCartQuerySelections.__root)
  .build()


  companion object {
    // `@JvmField` lets Java callers read this as a plain static field instead of through a getter.
    @JvmField
    val OPERATION_ID: String = "18379d3515c07058f28c3e72a78c7e572f2e8fa2bcd8747af3fb317fb7a9ff9b"

    @JvmField
    val OPERATION_NAME: String = "getCart"

    // The getter builds the text on each read. Each `${'$'}` produces a literal dollar sign, so
    // the query text contains `$cartId` rather than a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query getCart(${'$'}cartId: String!) { cart(cart_id: ${'$'}cartId) { id total_quantity applied_coupons { code label __typename } applied_cashvouchers { allVouchers { amount voucherCode } } applied_reward_points_amasty { points money { currency value } } shipping_addresses { selected_shipping_method { amount { value currency } } } prices { subtotal_including_tax { value currency } subtotal_excluding_tax { value currency } discounts { amount { value currency } label is_timebased } grand_total { value currency } adjustment_ammount { value currency } applied_taxes { amount { value currency } } } items { __typename uid id reward_point prices { total_item_discount { value currency } price { value currency } discounts { label amount { value currency } } } product { name sku url_key product_note price_range { minimum_price { regular_price { value currency __typename } final_price { value currency __typename } } } } ... on SimpleCartItem { customizable_options { customizable_option_uid label values { customizable_option_value_uid value label qty price { type units value } } } prices { price { currency value __typename } __typename } } quantity promo_child_item } custom_tax { percentage value } available_payment_methods { code title payment_type { credit debit banking wallet { label code } } } } }"
  }

  /**
   * `cart` is null when the reply carries no cart for the given id.
   */
  data class Data(
    val cart: Cart?,
  ) : Query.Data

  /**
   * `shipping_addresses` itself is non-null, but each element may be null. `total_quantity` is a
   * `Double`, not an `Int`.
   */
  data class Cart(
    val id: String,
    val total_quantity: Double,
    val applied_coupons: List<Applied_coupon>?,
    val applied_cashvouchers: Applied_cashvouchers?,
    val applied_reward_points_amasty: Applied_reward_points_amasty?,
    val shipping_addresses: List<Shipping_address?>,
    val prices: Prices?,
    val items: List<Item?>?,
    val custom_tax: Custom_tax?,
    val available_payment_methods: List<Available_payment_method>?,
  )

  data class Applied_coupon(
    val code: String,
    val label: String?,
    val __typename: String,
  )

  data class Applied_cashvouchers(
    val allVouchers: List<AllVoucher?>?,
  )

  /**
   * `points` is a count, and `money` is its monetary amount, given as a currency and a value.
   */
  data class Applied_reward_points_amasty(
    val points: Int,
    val money: Money,
  )

  data class Money(
    val currency: CurrencyEnum?,
    val value: Double?,
  )

  data class Shipping_address(
    val selected_shipping_method: Selected_shipping_method?,
  )

  /**
   * Holds the cart-level totals. `adjustment_ammount` is the only property here that is not
   * nullable.
   */
  data class Prices(
    val subtotal_including_tax: Subtotal_including_tax?,
    val subtotal_excluding_tax: Subtotal_excluding_tax?,
    val discounts: List<Discount?>?,
    val grand_total: Grand_total?,
    val adjustment_ammount: Adjustment_ammount,
    val applied_taxes: List<Applied_tax?>?,
  )

  /**
   * `onSimpleCartItem` is non-null only when the item's `__typename` is `SimpleCartItem`, because
   * it is filled from the `... on SimpleCartItem` inline fragment.
   */
  data class Item(
    val __typename: String,
    val uid: String,
    /**
     * Use `uid` instead
     */
    @Deprecated(message = "Use `uid` instead")
    val id: String,
    val reward_point: Int?,
    val prices: Prices1?,
    val product: Product,
    val quantity: Double,
    val promo_child_item: String,
    val onSimpleCartItem: OnSimpleCartItem?,
  )

  data class Custom_tax(
    val percentage: Double,
    val value: Double,
  )

  data class Available_payment_method(
    val code: String,
    val title: String,
    val payment_type: Payment_type?,
  )

  data class AllVoucher(
    val amount: Double?,
    val voucherCode: String?,
  )

  data class Selected_shipping_method(
    val amount: Amount,
  )

  data class Subtotal_including_tax(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Subtotal_excluding_tax(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Discount(
    val amount: Amount1,
    val label: String,
    val is_timebased: String?,
  )

  data class Grand_total(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Adjustment_ammount(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Applied_tax(
    val amount: Amount2,
  )

  /**
   * `Amount`, `Amount1`, `Amount2` and `Amount3` have the same shape but come from different
   * places. `Amount` is the selected shipping method's amount, `Amount1` a cart discount,
   * `Amount2` an applied tax, and `Amount3` an item discount.
   */
  data class Amount(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Amount1(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Total_item_discount(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Price(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Discount1(
    val label: String,
    val amount: Amount3,
  )

  data class Amount2(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  data class Amount3(
    val value: Double?,
    val currency: CurrencyEnum?,
  )

  /**
   * `credit`, `debit` and `banking` are plain strings, while `wallet` lists the label and code
   * pairs.
   */
  data class Payment_type(
    val credit: String?,
    val debit: String?,
    val banking: String?,
    val wallet: List<Wallet?>?,
  )

  data class Wallet(
    val label: String?,
    val code: String?,
  )

  /**
   * `Prices1` holds per-item prices, whereas `Prices2` comes from the inline fragment and also
   * carries `__typename`.
   */
  data class Prices1(
    val total_item_discount: Total_item_discount?,
    val price: Price,
    val discounts: List<Discount1?>?,
  )

  data class Product(
    val name: String?,
    val sku: String?,
    val url_key: String?,
    val product_note: String?,
    val price_range: Price_range,
  )

  data class OnSimpleCartItem(
    val customizable_options: List<Customizable_option?>,
    val prices: Prices2?,
  )

  /**
   * `minimum_price` pairs the regular and final prices of the product's price range.
   */
  data class Price_range(
    val minimum_price: Minimum_price,
  )

  data class Customizable_option(
    val customizable_option_uid: String,
    val label: String,
    val values: List<Value?>,
  )

  data class Prices2(
    val price: Price2,
    val __typename: String,
  )

  data class Minimum_price(
    val regular_price: Regular_price,
    val final_price: Final_price,
  )

  data class Value(
    val customizable_option_value_uid: String,
    val value: String,
    val label: String,
    val qty: String?,
    val price: Price1,
  )

  data class Price2(
    val currency: CurrencyEnum?,
    val value: Double?,
    val __typename: String,
  )

  data class Regular_price(
    val value: Double?,
    val currency: CurrencyEnum?,
    val __typename: String,
  )

  data class Final_price(
    val value: Double?,
    val currency: CurrencyEnum?,
    val __typename: String,
  )

  /**
   * `Price1` is the price of one customizable option value. Unlike most money classes here, its
   * `value` is non-null, and `units` is a string.
   */
  data class Price1(
    val type: PriceTypeEnum,
    val units: String,
    val value: Double,
  )
}
