/*
 * Describes, as a tree of Apollo compiled selections, every field a cart query asks for. The root
 * selects one cart by the cartId variable, and each nested list holds the sub-fields of the
 * object-typed field that points to it. Each entry records a GraphQL field name and its schema
 * type: notNull() marks a non-null field, list() marks a list, and a bare type is nullable.
 * Together these give the exact shape and nullability of the expected response. Only __root is
 * public; every other list is reached by walking down from it.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AllVoucherData
import com.cymero.my.type.AppliedCashVouchersCollection
import com.cymero.my.type.AppliedCoupon
import com.cymero.my.type.AppliedRewardPointsAmount
import com.cymero.my.type.AvailablePaymentMethod
import com.cymero.my.type.Cart
import com.cymero.my.type.CartItemInterface
import com.cymero.my.type.CartItemPrices
import com.cymero.my.type.CartItemSelectedOptionValuePrice
import com.cymero.my.type.CartPrices
import com.cymero.my.type.CartTaxItem
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.CustomTaxOutput
import com.cymero.my.type.Discount
import com.cymero.my.type.GraphQLFloat
import com.cymero.my.type.GraphQLID
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.Money
import com.cymero.my.type.PaymentTypeOut
import com.cymero.my.type.PriceRange
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.ProductInterface
import com.cymero.my.type.ProductPrice
import com.cymero.my.type.SelectedCustomizableOption
import com.cymero.my.type.SelectedCustomizableOptionValue
import com.cymero.my.type.SelectedShippingMethod
import com.cymero.my.type.ShippingCartAddress
import com.cymero.my.type.WalletType

/**
 * Child lists sit above the parents that use them. The object's properties initialize top to
 * bottom, and Kotlin rejects a val that reads one declared below it. Keep that order when adding
 * or moving lists.
 */
object GetCartQuerySelections {
  /**
   * Coupons on the cart: code is non-null while label may be null. __typename is also requested,
   * so each entry reports its concrete type.
   */
  private val __applied_coupons = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One cash-voucher entry. Both amount and voucherCode are nullable, so an entry can arrive with
   * either field missing.
   */
  private val __allVouchers = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "voucherCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The cash-voucher object selects only allVouchers. Neither that list nor its entries is marked
   * notNull, so both the list and any entry in it may be null.
   */
  private val __applied_cashvouchers = listOf(
    CompiledField.Builder(
      name = "allVouchers",
      type = AllVoucherData.type.list()
    ).selections(__allVouchers)
    .build()
  )

  /**
   * Currency and value of the reward-points money amount. This list is bound only to that field.
   */
  private val __money = listOf(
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
   * Applied reward points: the point count and its money equivalent are non-null whenever this
   * object is present. The object itself is nullable in __cart.
   */
  private val __applied_reward_points_amasty = listOf(
    CompiledField.Builder(
      name = "points",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "money",
      type = Money.type.notNull()
    ).selections(__money)
    .build()
  )

  /**
   * Shipping cost for the chosen method. It has the same two fields as the other money lists but
   * in value-then-currency order, and it is used only by __selected_shipping_method.
   */
  private val __amount1 = listOf(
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
   * Only the cost of the chosen shipping method is fetched. That cost is non-null whenever a
   * method is selected.
   */
  private val __selected_shipping_method = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    ).selections(__amount1)
    .build()
  )

  /**
   * Each shipping address contributes only its selected method. That field is nullable, so an
   * address with no method chosen gives null there.
   */
  private val __shipping_addresses = listOf(
    CompiledField.Builder(
      name = "selected_shipping_method",
      type = SelectedShippingMethod.type
    ).selections(__selected_shipping_method)
    .build()
  )

  /**
   * Cart subtotal including tax.
   */
  private val __subtotal_including_tax = listOf(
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
   * Cart subtotal excluding tax. It matches __subtotal_including_tax field for field but is a
   * separate list, so editing one leaves the other unchanged.
   */
  private val __subtotal_excluding_tax = listOf(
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
   * Amount of one cart-level discount.
   */
  private val __amount2 = listOf(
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
   * Cart-level discounts: amount and label are non-null. is_timebased is typed as a nullable
   * string rather than a boolean, so readers receive text or null.
   */
  private val __discounts = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    ).selections(__amount2)
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_timebased",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Cart grand total; its parent field in __prices is nullable.
   */
  private val __grand_total = listOf(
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
   * Money fields of the adjustment. The parent field is requested under the exact spelling
   * adjustment_ammount, and any other spelling would name a different schema field.
   */
  private val __adjustment_ammount = listOf(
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
   * Amount of one applied tax line.
   */
  private val __amount3 = listOf(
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
   * Cart tax lines. Only each line's non-null amount is selected.
   */
  private val __applied_taxes = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    ).selections(__amount3)
    .build()
  )

  /**
   * Cart totals. Only adjustment_ammount is non-null. The discounts and applied_taxes fields mark
   * neither the list nor its items notNull, so either list may be null or hold null entries.
   */
  private val __prices = listOf(
    CompiledField.Builder(
      name = "subtotal_including_tax",
      type = Money.type
    ).selections(__subtotal_including_tax)
    .build(),
    CompiledField.Builder(
      name = "subtotal_excluding_tax",
      type = Money.type
    ).selections(__subtotal_excluding_tax)
    .build(),
    CompiledField.Builder(
      name = "discounts",
      type = Discount.type.list()
    ).selections(__discounts)
    .build(),
    CompiledField.Builder(
      name = "grand_total",
      type = Money.type
    ).selections(__grand_total)
    .build(),
    CompiledField.Builder(
      name = "adjustment_ammount",
      type = Money.type.notNull()
    ).selections(__adjustment_ammount)
    .build(),
    CompiledField.Builder(
      name = "applied_taxes",
      type = CartTaxItem.type.list()
    ).selections(__applied_taxes)
    .build()
  )

  /**
   * Total discount on one cart item; nullable.
   */
  private val __total_item_discount = listOf(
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
   * Price of one cart item; the parent field is non-null, but value and currency inside it can
   * still be null.
   */
  private val __price = listOf(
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
   * Amount of one per-item discount.
   */
  private val __amount4 = listOf(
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
   * Per-item discounts. They carry the cart-level fields minus is_timebased, with label listed
   * first.
   */
  private val __discounts1 = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    ).selections(__amount4)
    .build()
  )

  /**
   * Prices selected for every cart item, whatever its concrete type. __prices2 adds to this only
   * for SimpleCartItem.
   */
  private val __prices1 = listOf(
    CompiledField.Builder(
      name = "total_item_discount",
      type = Money.type
    ).selections(__total_item_discount)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = Money.type.notNull()
    ).selections(__price)
    .build(),
    CompiledField.Builder(
      name = "discounts",
      type = Discount.type.list()
    ).selections(__discounts1)
    .build()
  )

  /**
   * Regular price of the product's minimum price, with __typename for the Money object.
   */
  private val __regular_price = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Final price of the product's minimum price, the same three fields as the regular price.
   */
  private val __final_price = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Minimum price of the product. Both regular_price and final_price are non-null Money objects,
   * though their value and currency fields stay nullable.
   */
  private val __minimum_price = listOf(
    CompiledField.Builder(
      name = "regular_price",
      type = Money.type.notNull()
    ).selections(__regular_price)
    .build(),
    CompiledField.Builder(
      name = "final_price",
      type = Money.type.notNull()
    ).selections(__final_price)
    .build()
  )

  /**
   * Of the product's price range, only the minimum price is requested; it is non-null.
   */
  private val __price_range = listOf(
    CompiledField.Builder(
      name = "minimum_price",
      type = ProductPrice.type.notNull()
    ).selections(__minimum_price)
    .build()
  )

  /**
   * Product summary for a cart item. name, sku, url_key and product_note are nullable, while
   * price_range is non-null.
   */
  private val __product = listOf(
    CompiledField.Builder(
      name = "name",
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
      name = "product_note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price_range",
      type = PriceRange.type.notNull()
    ).selections(__price_range)
    .build()
  )

  /**
   * Price of one chosen option value. type, units and value are all non-null; units arrives as
   * text and value as a float.
   */
  private val __price1 = listOf(
    CompiledField.Builder(
      name = "type",
      type = PriceTypeEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "units",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * One chosen value of a customizable option. The uid, value and label are non-null, qty is a
   * nullable string, and price is a non-null object.
   */
  private val __values = listOf(
    CompiledField.Builder(
      name = "customizable_option_value_uid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = CartItemSelectedOptionValuePrice.type.notNull()
    ).selections(__price1)
    .build()
  )

  /**
   * Customizable options of a simple item. values is a non-null list, but only the list is marked
   * notNull, so entries inside it may be null.
   */
  private val __customizable_options = listOf(
    CompiledField.Builder(
      name = "customizable_option_uid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = SelectedCustomizableOptionValue.type.list().notNull()
    ).selections(__values)
    .build()
  )

  /**
   * Price fields used inside the SimpleCartItem fragment, including the Money object's __typename.
   */
  private val __price2 = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyEnum.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Second selection on prices, applied only through the fragment. Under GraphQL field merging, a
   * SimpleCartItem's single prices object carries total_item_discount, discounts, price and
   * __typename. Its price object combines value and currency from both lists with __typename from
   * this one.
   */
  private val __prices2 = listOf(
    CompiledField.Builder(
      name = "price",
      type = Money.type.notNull()
    ).selections(__price2)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields expected only when an item's __typename is SimpleCartItem: its non-null option list and
   * a second prices selection.
   */
  private val __onSimpleCartItem = listOf(
    CompiledField.Builder(
      name = "customizable_options",
      type = SelectedCustomizableOption.type.list().notNull()
    ).selections(__customizable_options)
    .build(),
    CompiledField.Builder(
      name = "prices",
      type = CartItemPrices.type
    ).selections(__prices2)
    .build()
  )

  /**
   * Fields of each cart item. __typename decides whether the fragment applies: when it equals
   * SimpleCartItem the fragment's fields are also expected, and for any other type they are
   * absent. uid is a non-null ID, and id is a separate non-null string. quantity is a non-null
   * float.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reward_point",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "prices",
      type = CartItemPrices.type
    ).selections(__prices1)
    .build(),
    CompiledField.Builder(
      name = "product",
      type = ProductInterface.type.notNull()
    ).selections(__product)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SimpleCartItem",
      possibleTypes = listOf("SimpleCartItem")
    ).selections(__onSimpleCartItem)
    .build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promo_child_item",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Custom tax on the cart: percentage and value are non-null floats whenever custom_tax itself is
   * present.
   */
  private val __custom_tax = listOf(
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * One wallet option; label and code are both nullable.
   */
  private val __wallet = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Payment types of a method. credit, debit and banking are nullable strings, and wallet is a
   * nullable list of wallet entries.
   */
  private val __payment_type = listOf(
    CompiledField.Builder(
      name = "credit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "debit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "banking",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wallet",
      type = WalletType.type.list()
    ).selections(__wallet)
    .build()
  )

  /**
   * Available payment methods: code and title are non-null, while payment_type is nullable.
   */
  private val __available_payment_methods = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payment_type",
      type = PaymentTypeOut.type
    ).selections(__payment_type)
    .build()
  )

  /**
   * Top-level cart fields. id and total_quantity are non-null, and shipping_addresses is a
   * non-null list. Coupons, items and payment methods are nullable lists, so a missing list and an
   * empty one can both occur.
   */
  private val __cart = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total_quantity",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "applied_coupons",
      type = AppliedCoupon.type.list()
    ).selections(__applied_coupons)
    .build(),
    CompiledField.Builder(
      name = "applied_cashvouchers",
      type = AppliedCashVouchersCollection.type
    ).selections(__applied_cashvouchers)
    .build(),
    CompiledField.Builder(
      name = "applied_reward_points_amasty",
      type = AppliedRewardPointsAmount.type
    ).selections(__applied_reward_points_amasty)
    .build(),
    CompiledField.Builder(
      name = "shipping_addresses",
      type = ShippingCartAddress.type.list().notNull()
    ).selections(__shipping_addresses)
    .build(),
    CompiledField.Builder(
      name = "prices",
      type = CartPrices.type
    ).selections(__prices)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = CartItemInterface.type.list()
    ).selections(__items)
    .build(),
    CompiledField.Builder(
      name = "custom_tax",
      type = CustomTaxOutput.type
    ).selections(__custom_tax)
    .build(),
    CompiledField.Builder(
      name = "available_payment_methods",
      type = AvailablePaymentMethod.type.list()
    ).selections(__available_payment_methods)
    .build()
  )

  /**
   * The one public entry. It selects the cart field with a single argument, cart_id, bound to
   * CompiledVariable("cartId"), so the value comes from the operation's cartId variable when the
   * query runs. Cart is nullable in this tree, so readers of the result must handle a missing
   * cart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart",
      type = Cart.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartId")
      ).build()))
    .selections(__cart)
    .build()
  )
}
