/*
 * Converts the cart query's JSON response to and from the GetCartQuery model classes, with one
 * stateless adapter object for each selected object type. Reading starts at Data and descends
 * through Cart into the nested adapters, which are reached through obj(), nullable() and list()
 * wrappers that match whether a field may be null or repeated. Each fromJson gathers keys into
 * locals and builds its model once the object ends. Each toJson writes the keys back in list
 * order. The only state passed down is CustomScalarAdapters, whose adapterContext also feeds the
 * typename check that lets Item reread its buffered object as a SimpleCartItem.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.cymero.my.GetCartQuery
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.adapter.CurrencyEnum_ResponseAdapter
import com.cymero.my.type.adapter.PriceTypeEnum_ResponseAdapter

/**
 * The suppressions silence warnings that the patterns below trigger, such as underscore-prefixed
 * locals like ___typename (LocalVariableName) and explicit public modifiers
 * (RedundantVisibilityModifier). They change no behaviour.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "CAST_NEVER_SUCCEEDS"
)
/**
 * The nested adapters call each other by their full GetCartQuery_ResponseAdapter.X names. Amount,
 * Amount1, Amount2 and Amount3, and likewise Price/Price1/Price2 and Prices/Prices1/Prices2, each
 * build a different model class. They cannot be swapped for one another even where their bodies
 * match, and Price1 reads a different set of fields altogether.
 */
public object GetCartQuery_ResponseAdapter {
  /**
   * This is the root adapter for the response data object, holding the single nullable cart field.
   */
  public object Data : Adapter<GetCartQuery.Data> {
    /**
     * Reads the fields of an object the caller has already opened, as the obj() wrapper does
     * before it delegates here. selectName returns the position of the next key within
     * RESPONSE_NAMES, so keys may arrive in any order, and the reader skips keys that are not
     * listed. Once no listed key remains, the else branch leaves the loop. For {"cart": null} the
     * loop sees index 0, stores null, and then breaks.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Data {
      // The value stays null both when "cart" is absent and when it is JSON null; the result
      // cannot tell the two apart.
      var _cart: GetCartQuery.Cart? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() opens the cart object, runs Cart.fromJson inside it and closes it. nullable()
            // checks for JSON null first and returns null without entering the object.
            _cart = GetCartQuery_ResponseAdapter.Cart.obj().nullable()
                .fromJson(reader, customScalarAdapters)

          }

          else -> break@loop
        }
      }
      // cart is built without !!, so a response lacking cart yields Data(cart = null) rather than
      // an exception.
      return GetCartQuery.Data(
        cart = _cart
      )
    }

    /**
     * Like every toJson here, this writes only the object's fields. Opening and closing the
     * surrounding braces is left to the caller or to an obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Data,
    ) {
      writer.name("cart")
      // A null cart is written as JSON null by the nullable() wrapper, so the key is always
      // present in the output.
      GetCartQuery_ResponseAdapter.Cart.obj().nullable()
          .toJson(writer, customScalarAdapters, value.cart)
    }

    /**
     * Each name's position must equal its branch number in the when above; reordering this list
     * without renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cart")
  }

  /**
   * This adapter maps the cart object. Among its fields only id, total_quantity and
   * shipping_addresses are required, and the rest may be absent or null.
   */
  public object Cart : Adapter<GetCartQuery.Cart> {
    /**
     * Each field goes into a nullable local first, so that a missing key can be detected when the
     * Cart is built after the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Cart {
      var    _id: String? = null
      var    _total_quantity: Double? = null
      // The wrapper order encodes nullability. In obj().list().nullable() the list as a whole may
      // be null, but each element must be a coupon object.
      var _applied_coupons: List<GetCartQuery.Applied_coupon>? = null
      var _applied_cashvouchers: GetCartQuery.Applied_cashvouchers? = null
      var 
          _applied_reward_points_amasty: GetCartQuery.Applied_reward_points_amasty? = null
      var _shipping_addresses: List<GetCartQuery.Shipping_address?>? = null
      var _prices: GetCartQuery.Prices? = null
      var _items: List<GetCartQuery.Item?>? = null
      var _custom_tax: GetCartQuery.Custom_tax? = null
      var 
          _available_payment_methods: List<GetCartQuery.Available_payment_method>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable: a JSON null here fails while reading, whereas a missing
          // "id" key fails later at the !! in the constructor call.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter also accepts a whole JSON number, so a total_quantity of 3 is stored as
          // 3.0. A JSON null fails here because the adapter is not wrapped in nullable().
          1 -> _total_quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for the whole field gives null, and an empty array gives an empty list. A
          // null element inside the array is rejected, because the object adapter is not wrapped
          // in nullable() before list().
          2 -> _applied_coupons = GetCartQuery_ResponseAdapter.Applied_coupon.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)

          // The voucher container may be null as a whole; its inner allVouchers list carries its
          // own nullability.
          3 -> _applied_cashvouchers =
              GetCartQuery_ResponseAdapter.Applied_cashvouchers.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // The reward points object may be null, but if present its points and money are both
          // required by its adapter.
          4 -> _applied_reward_points_amasty =
              GetCartQuery_ResponseAdapter.Applied_reward_points_amasty.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          5 -> _shipping_addresses = GetCartQuery_ResponseAdapter.Shipping_address.obj().nullable().list()
              .fromJson(reader, customScalarAdapters)
          // The cart-level prices object may be null, but when it is present its
          // adjustment_ammount must be there.
          6 -> _prices = GetCartQuery_ResponseAdapter.Prices.obj().nullable()
                .fromJson(reader, customScalarAdapters)

          // obj(true) hands Item.fromJson a buffered reader over each item object, which its
          // reader.rewind() call depends on; dropping the true would break the SimpleCartItem
          // pass. Both the items and the list itself may be null.
          7 -> _items = GetCartQuery_ResponseAdapter.Item.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Custom tax may be null as a whole, yet when present both of its numbers are required.
          8 -> _custom_tax = GetCartQuery_ResponseAdapter.Custom_tax.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // This is the same shape as applied_coupons: the list may be null, but each payment
          // method in it must be an object.
          9 -> _available_payment_methods = GetCartQuery_ResponseAdapter.Available_payment_method.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // !! throws a NullPointerException when a required key never appeared; a cart object lacking
      // "id", for example, fails the whole read here.
      return GetCartQuery.Cart(
        id = _id!!,
        total_quantity = _total_quantity!!,
        applied_coupons = _applied_coupons,
        applied_cashvouchers = _applied_cashvouchers,
        applied_reward_points_amasty = _applied_reward_points_amasty,
        shipping_addresses = _shipping_addresses!!,
        prices = _prices,
        items = _items,
        custom_tax = _custom_tax,
        available_payment_methods = _available_payment_methods
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order. Null optional values are written as JSON null
     * rather than left out, so the output always carries every key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Cart,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("total_quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.total_quantity)
      writer.name("applied_coupons")
      GetCartQuery_ResponseAdapter.Applied_coupon.obj().list().nullable()
          .toJson(writer, customScalarAdapters, value.applied_coupons)

      writer.name("applied_cashvouchers")
      GetCartQuery_ResponseAdapter.Applied_cashvouchers.obj().nullable()
          .toJson(writer, customScalarAdapters, value.applied_cashvouchers)

      writer.name("applied_reward_points_amasty")
      GetCartQuery_ResponseAdapter.Applied_reward_points_amasty.obj().nullable()
          .toJson(writer, customScalarAdapters, value.applied_reward_points_amasty)

      writer.name("shipping_addresses")
      // The wrapper chain matches the one used when reading, so elements may be written as null
      // but the list itself is always an array.
      GetCartQuery_ResponseAdapter.Shipping_address.obj().nullable().list()
          .toJson(writer, customScalarAdapters, value.shipping_addresses)

      writer.name("prices")
      GetCartQuery_ResponseAdapter.Prices.obj().nullable()
          .toJson(writer, customScalarAdapters, value.prices)
      writer.name("items")
      // This uses the same obj(true).nullable().list().nullable() chain as fromJson, so a value
      // read here writes back with the same shape.
      GetCartQuery_ResponseAdapter.Item.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)

      writer.name("custom_tax")
      GetCartQuery_ResponseAdapter.Custom_tax.obj().nullable()
          .toJson(writer, customScalarAdapters, value.custom_tax)

      writer.name("available_payment_methods")
      // The payment methods list is written last, matching its final position in RESPONSE_NAMES.
      GetCartQuery_ResponseAdapter.Available_payment_method.obj().list().nullable()
          .toJson(writer, customScalarAdapters, value.available_payment_methods)

    }

    /**
     * There are ten names, mapped to branches 0 through 9 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "total_quantity",
      "applied_coupons",
      "applied_cashvouchers",
      "applied_reward_points_amasty",
      "shipping_addresses",
      "prices",
      "items",
      "custom_tax",
      "available_payment_methods"
    )
  }

  /**
   * This adapter maps one applied coupon; code and __typename are required and label is optional.
   * {"code":"SAVE10","label":null,"__typename":"AppliedCoupon"} passes through branches 0, 1 and
   * 2, then the object ends.
   */
  public object Applied_coupon : Adapter<GetCartQuery.Applied_coupon> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Applied_coupon {
      var _code: String? = null
      var _label: String? = null
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // label uses the nullable string adapter, so a JSON null is kept as null instead of
          // failing.
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here __typename is only stored as a plain field; unlike in Item, no type check depends
          // on it.
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing code or __typename raises a NullPointerException, while a missing label simply
      // yields null.
      return GetCartQuery.Applied_coupon(
        code = _code!!,
        label = _label,
        __typename = ___typename!!
      )
    }

    /**
     * The three keys are written in list order, with a null label written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Applied_coupon,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "label",
      "__typename"
    )
  }

  /**
   * This is a wrapper object holding a single optional list of vouchers.
   */
  public object Applied_cashvouchers : Adapter<GetCartQuery.Applied_cashvouchers> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Applied_cashvouchers {
      var _allVouchers: List<GetCartQuery.AllVoucher?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null, so [null, {"amount": 5}] reads as a
          // two-element list whose first entry is null.
          0 -> _allVouchers = GetCartQuery_ResponseAdapter.AllVoucher.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // This always succeeds, because its one field is optional: an empty object {} gives
      // allVouchers = null.
      return GetCartQuery.Applied_cashvouchers(
        allVouchers = _allVouchers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Applied_cashvouchers,
    ) {
      writer.name("allVouchers")
      // The chain mirrors the read side, so null elements are written back as JSON nulls inside
      // the array.
      GetCartQuery_ResponseAdapter.AllVoucher.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.allVouchers)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "allVouchers"
    )
  }

  /**
   * This adapter maps one voucher entry with two optional fields; {} reads as AllVoucher(amount =
   * null, voucherCode = null).
   */
  public object AllVoucher : Adapter<GetCartQuery.AllVoucher> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.AllVoucher {
      var _amount: Double? = null
      var _voucherCode: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A whole number such as 5 is read as 5.0, and null stays null.
          0 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _voucherCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Nothing here is checked with !!, so a partly missing voucher entry never throws.
      return GetCartQuery.AllVoucher(
        amount = _amount,
        voucherCode = _voucherCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.AllVoucher,
    ) {
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("voucherCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "voucherCode"
    )
  }

  /**
   * Both points and money are required here, although Cart allows the whole object to be null.
   */
  public object Applied_reward_points_amasty : Adapter<GetCartQuery.Applied_reward_points_amasty> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Applied_reward_points_amasty {
      var    _points: Int? = null
      var _money: GetCartQuery.Money? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not nullable, so a JSON null for points fails while reading instead of
          // at the !! below.
          0 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          // Money is read without nullable(), so this field expects an object; the !! in the
          // constructor call also requires the key.
          1 -> _money = GetCartQuery_ResponseAdapter.Money.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A reward points object without "points" or "money" throws here, which aborts the enclosing
      // cart read.
      return GetCartQuery.Applied_reward_points_amasty(
        points = _points!!,
        money = _money!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Applied_reward_points_amasty,
    ) {
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("money")
      // money is written as an object with no null handling, since the model field cannot be null.
      GetCartQuery_ResponseAdapter.Money.obj().toJson(writer, customScalarAdapters,
          value.money)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "points",
      "money"
    )
  }

  /**
   * This adapter maps an amount of money whose currency and value are both optional. Its keys are
   * listed currency first, the reverse of Amount and its siblings, which changes only the write
   * order, since reading accepts either order.
   */
  public object Money : Adapter<GetCartQuery.Money> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Money {
      var _currency: CurrencyEnum? = null
      var _value: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null currency gives null rather
          // than reaching the enum conversion.
          0 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          1 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields may remain null, so even an empty object builds a Money value.
      return GetCartQuery.Money(
        currency = _currency,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Money,
    ) {
      writer.name("currency")
      // A null currency is written as JSON null through the same nullable() wrapper used on read.
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "value"
    )
  }

  /**
   * This adapter maps one shipping address, of which only the selected method is read.
   */
  public object Shipping_address : Adapter<GetCartQuery.Shipping_address> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Shipping_address {
      var _selected_shipping_method: GetCartQuery.Selected_shipping_method? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The selected method may be null, for instance before one is chosen; any other keys in
          // the address are skipped by the reader.
          0 -> _selected_shipping_method = GetCartQuery_ResponseAdapter.Selected_shipping_method.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The only field is optional, so {} yields a Shipping_address with selected_shipping_method
      // = null.
      return GetCartQuery.Shipping_address(
        selected_shipping_method = _selected_shipping_method
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Shipping_address,
    ) {
      writer.name("selected_shipping_method")
      // A null method is written as JSON null, keeping the key present.
      GetCartQuery_ResponseAdapter.Selected_shipping_method.obj().nullable()
          .toJson(writer, customScalarAdapters, value.selected_shipping_method)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "selected_shipping_method"
    )
  }

  /**
   * This adapter maps the chosen shipping method; its amount must be present.
   */
  public object Selected_shipping_method : Adapter<GetCartQuery.Selected_shipping_method> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Selected_shipping_method {
      var _amount: GetCartQuery.Amount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount.obj() has no nullable() wrapper, so the amount must be an object, and the !!
          // below demands the key as well.
          0 -> _amount = GetCartQuery_ResponseAdapter.Amount.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A method lacking "amount" throws a NullPointerException, which aborts the enclosing cart
      // read.
      return GetCartQuery.Selected_shipping_method(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Selected_shipping_method,
    ) {
      writer.name("amount")
      // The amount is written as a nested object, always present because the model field is
      // non-null.
      GetCartQuery_ResponseAdapter.Amount.obj().toJson(writer, customScalarAdapters,
          value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }

  /**
   * In this file this adapter is reached only through Selected_shipping_method; both of its fields
   * are optional.
   */
  public object Amount : Adapter<GetCartQuery.Amount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Amount {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or an absent key, leaves _value null.
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // No !! appears, so this never throws on missing keys.
      return GetCartQuery.Amount(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Amount,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      // A null currency is written as JSON null.
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter maps the cart totals. Only adjustment_ammount is required, and its key is matched
   * exactly as spelled in RESPONSE_NAMES, since selectName compares strings.
   */
  public object Prices : Adapter<GetCartQuery.Prices> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Prices {
      var _subtotal_including_tax: GetCartQuery.Subtotal_including_tax? = null
      var _subtotal_excluding_tax: GetCartQuery.Subtotal_excluding_tax? = null
      var _discounts: List<GetCartQuery.Discount?>? = null
      var _grand_total: GetCartQuery.Grand_total? = null
      var _adjustment_ammount: GetCartQuery.Adjustment_ammount? = null
      var _applied_taxes: List<GetCartQuery.Applied_tax?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The subtotal including tax may be null or absent.
          0 -> _subtotal_including_tax =
              GetCartQuery_ResponseAdapter.Subtotal_including_tax.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // The subtotal excluding tax may be null or absent, exactly like the including-tax
          // subtotal above.
          1 -> _subtotal_excluding_tax =
              GetCartQuery_ResponseAdapter.Subtotal_excluding_tax.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // Both the discounts list and its entries may be null. Each present entry still needs
          // its own amount and label.
          2 -> _discounts = GetCartQuery_ResponseAdapter.Discount.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // The grand total may be null; its adapter in turn allows null value and currency.
          3 -> _grand_total = GetCartQuery_ResponseAdapter.Grand_total.obj().nullable()
                .fromJson(reader, customScalarAdapters)

          // This is the one field in Prices read without nullable(), so a JSON null fails here and
          // a missing key fails at the !! below.
          4 -> _adjustment_ammount =
              GetCartQuery_ResponseAdapter.Adjustment_ammount.obj().fromJson(reader,
              customScalarAdapters)

          // The applied taxes list and its entries may both be null; each present entry requires
          // an amount.
          5 -> _applied_taxes = GetCartQuery_ResponseAdapter.Applied_tax.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Only adjustment_ammount is asserted, so a prices object holding just
      // {"adjustment_ammount": {}} is accepted, with everything else null.
      return GetCartQuery.Prices(
        subtotal_including_tax = _subtotal_including_tax,
        subtotal_excluding_tax = _subtotal_excluding_tax,
        discounts = _discounts,
        grand_total = _grand_total,
        adjustment_ammount = _adjustment_ammount!!,
        applied_taxes = _applied_taxes
      )
    }

    /**
     * The six keys are written in list order; adjustment_ammount is written without a null wrapper
     * because its model field is non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Prices,
    ) {
      writer.name("subtotal_including_tax")
      GetCartQuery_ResponseAdapter.Subtotal_including_tax.obj().nullable()
          .toJson(writer, customScalarAdapters, value.subtotal_including_tax)

      writer.name("subtotal_excluding_tax")
      GetCartQuery_ResponseAdapter.Subtotal_excluding_tax.obj().nullable()
          .toJson(writer, customScalarAdapters, value.subtotal_excluding_tax)

      writer.name("discounts")
      GetCartQuery_ResponseAdapter.Discount.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.discounts)

      writer.name("grand_total")
      GetCartQuery_ResponseAdapter.Grand_total.obj().nullable()
          .toJson(writer, customScalarAdapters, value.grand_total)

      writer.name("adjustment_ammount")
      GetCartQuery_ResponseAdapter.Adjustment_ammount.obj().toJson(writer,
          customScalarAdapters, value.adjustment_ammount)
      writer.name("applied_taxes")
      GetCartQuery_ResponseAdapter.Applied_tax.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.applied_taxes)

    }

    /**
     * There are six names, mapped to branches 0 through 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "subtotal_including_tax",
      "subtotal_excluding_tax",
      "discounts",
      "grand_total",
      "adjustment_ammount",
      "applied_taxes"
    )
  }

  /**
   * This object must exist inside Prices, yet both of its own fields are optional, so {} reads as
   * value = null, currency = null.
   */
  public object Adjustment_ammount : Adapter<GetCartQuery.Adjustment_ammount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Adjustment_ammount {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read as a nullable double.
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // This cannot fail on missing keys; the requirement sits one level up, in Prices.
      return GetCartQuery.Adjustment_ammount(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Adjustment_ammount,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter maps one cart-level discount. amount and label are required, and is_timebased is
   * optional and read as a string.
   */
  public object Discount : Adapter<GetCartQuery.Discount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Discount {
      var _amount: GetCartQuery.Amount1? = null
      var _label: String? = null
      var _is_timebased: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount1 is read without nullable(), so the amount must be an object.
          0 -> _amount = GetCartQuery_ResponseAdapter.Amount1.obj()
              .fromJson(reader, customScalarAdapters)

          // label uses the non-null StringAdapter, so a JSON null fails while reading.
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_timebased = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing amount or label throws a NullPointerException, failing the enclosing prices
      // read.
      return GetCartQuery.Discount(
        amount = _amount!!,
        label = _label!!,
        is_timebased = _is_timebased
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Discount,
    ) {
      writer.name("amount")
      // amount is always written as an object, followed by label and is_timebased.
      GetCartQuery_ResponseAdapter.Amount1.obj().toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("is_timebased")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_timebased)
    }

    /**
     * This order decides how the keys are written; it does not limit the order in which they can
     * be read.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "label",
      "is_timebased"
    )
  }

  /**
   * In this file this adapter is used only for the amount inside a cart-level Discount; both
   * fields are optional.
   */
  public object Amount1 : Adapter<GetCartQuery.Amount1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Amount1 {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // It always builds, so even {} gives Amount1(value = null, currency = null).
      return GetCartQuery.Amount1(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Amount1,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * Prices reaches this adapter through nullable(), so the whole subtotal may be null as well as
   * its two fields.
   */
  public object Subtotal_including_tax : Adapter<GetCartQuery.Subtotal_including_tax> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Subtotal_including_tax {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // No field is required, so no input shape makes this throw after the loop.
      return GetCartQuery.Subtotal_including_tax(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Subtotal_including_tax,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter has the same optional value and currency as Subtotal_including_tax but builds its
   * own model type.
   */
  public object Subtotal_excluding_tax : Adapter<GetCartQuery.Subtotal_excluding_tax> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Subtotal_excluding_tax {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // An empty object yields a Subtotal_excluding_tax with both fields null.
      return GetCartQuery.Subtotal_excluding_tax(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Subtotal_excluding_tax,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter is used for the cart's grand total; the total itself may be null in Prices, and
   * so may each of its fields.
   */
  public object Grand_total : Adapter<GetCartQuery.Grand_total> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Grand_total {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // It never throws on missing keys.
      return GetCartQuery.Grand_total(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Grand_total,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter maps one cart item. It reads the fields shared by every item, then, when the
   * typename is SimpleCartItem, reads the same object a second time for the fragment's fields. It
   * relies on the buffered reader supplied by obj(true) in Cart.
   */
  public object Item : Adapter<GetCartQuery.Item> {
    /**
     * This works in two passes over one object: the loop stores the common fields, and a rewind
     * lets OnSimpleCartItem pick its own keys from the same object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Item {
      // The three underscores come from prefixing __typename with the local-variable underscore.
      var    ___typename: String? = null
      var _uid: String? = null
      var _id: String? = null
      var _reward_point: Int? = null
      var _prices: GetCartQuery.Prices1? = null
      var _product: GetCartQuery.Product? = null
      var _quantity: Double? = null
      var _promo_child_item: String? = null
      // This local has no underscore prefix and is set only by the rewind block below, so it stays
      // null for any non-matching typename.
      var onSimpleCartItem: GetCartQuery.OnSimpleCartItem? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename comes first in RESPONSE_NAMES but can appear anywhere in the object; the
          // type check waits until the loop has finished.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // reward_point is optional, and a JSON null stays null.
          3 -> _reward_point = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The per-item prices use Prices1, which reads only total_item_discount, price and
          // discounts; any other keys inside prices are skipped on this pass.
          4 -> _prices =
              GetCartQuery_ResponseAdapter.Prices1.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // The product is required and is read without nullable(), so it must be an object.
          5 -> _product = GetCartQuery_ResponseAdapter.Product.obj()
              .fromJson(reader, customScalarAdapters)

          // quantity must be a non-null number; 2 is stored as 2.0.
          6 -> _quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // promo_child_item is read with the non-null string adapter and asserted with !! below,
          // so every item must carry it.
          7 -> _promo_child_item = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This throws IllegalStateException with the message shown when the object had no
      // __typename. Because it runs before the constructor call, the later ___typename!! cannot
      // fail.
      val __typename = checkNotNull(___typename) { "__typename was not found" }
      // Read the item again as a SimpleCartItem when the typename matches
      rewind@ do {
        // The check is true only when __typename is in the set {"SimpleCartItem"}. For
        // "SimpleCartItem" the block rereads the object; for any other typename it falls through
        // and onSimpleCartItem stays null. The variables come from
        // customScalarAdapters.adapterContext.
        if (possibleTypes("SimpleCartItem").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
          // The loop above has already consumed every key of this item. rewind() moves the
          // buffered reader back to the item's first key so they can be read again, which only
          // works because Cart reads items through obj(true).
          reader.rewind()
          // This is called without obj(), because the reader is already inside the item object. It
          // picks customizable_options and prices and skips the other keys, so the "prices" entry
          // is read a second time with the Prices2 field set.
          onSimpleCartItem =
              OnSimpleCartItem.fromJson(reader, customScalarAdapters)
          // The do-while(false) runs exactly once. break@rewind leaves it after the fragment is
          // read, and a failed check simply drops out of the loop.
          break@rewind
        }
      } while (false)

      // A missing uid, id, product, quantity or promo_child_item throws a NullPointerException
      // here, failing the element and the enclosing items list.
      return GetCartQuery.Item(
        __typename = ___typename!!,
        uid = _uid!!,
        id = _id!!,
        reward_point = _reward_point,
        prices = _prices,
        product = _product!!,
        quantity = _quantity!!,
        promo_child_item = _promo_child_item!!,
        onSimpleCartItem = onSimpleCartItem
      )
    }

    /**
     * Writes the eight common keys in order, then the SimpleCartItem fields, if any, directly into
     * the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reward_point")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reward_point)
      writer.name("prices")
      GetCartQuery_ResponseAdapter.Prices1.obj().nullable()
          .toJson(writer, customScalarAdapters, value.prices)

      writer.name("product")
      GetCartQuery_ResponseAdapter.Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("promo_child_item")
      StringAdapter.toJson(writer, customScalarAdapters, value.promo_child_item)
      // OnSimpleCartItem.toJson is called without writer.name or obj(), so its keys are written
      // into this item object and not nested under a key of their own.
      if (value.onSimpleCartItem != null) {
        GetCartQuery_ResponseAdapter.OnSimpleCartItem.toJson(writer, customScalarAdapters,
            value.onSimpleCartItem)
      }
    }

    /**
     * customizable_options is not listed, so the first pass skips it; only the rewind pass reads
     * it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "uid",
      "id",
      "reward_point",
      "prices",
      "product",
      "quantity",
      "promo_child_item"
    )
  }

  /**
   * This adapter maps an item's prices as seen by the common fields; price is required, while the
   * item discount and discounts are optional.
   */
  public object Prices1 : Adapter<GetCartQuery.Prices1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Prices1 {
      var _total_item_discount: GetCartQuery.Total_item_discount? = null
      var _price: GetCartQuery.Price? = null
      var _discounts: List<GetCartQuery.Discount1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total_item_discount =
              GetCartQuery_ResponseAdapter.Total_item_discount.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          // Price is read without nullable(), so the unit price must be an object.
          1 -> _price = GetCartQuery_ResponseAdapter.Price.obj().fromJson(reader,
              customScalarAdapters)

          // Both the discounts list and its entries may be null; present entries need a label and
          // an amount.
          2 -> _discounts =
              GetCartQuery_ResponseAdapter.Discount1.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // A missing price throws, which fails the whole item.
      return GetCartQuery.Prices1(
        total_item_discount = _total_item_discount,
        price = _price!!,
        discounts = _discounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Prices1,
    ) {
      writer.name("total_item_discount")
      GetCartQuery_ResponseAdapter.Total_item_discount.obj().nullable()
          .toJson(writer, customScalarAdapters, value.total_item_discount)

      writer.name("price")
      // price is always written as an object, between total_item_discount and discounts.
      GetCartQuery_ResponseAdapter.Price.obj().toJson(writer, customScalarAdapters,
          value.price)
      writer.name("discounts")
      GetCartQuery_ResponseAdapter.Discount1.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.discounts)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "total_item_discount",
      "price",
      "discounts"
    )
  }

  /**
   * This adapter is used for an item's total discount. The whole object may be null in Prices1,
   * and both of its fields are optional.
   */
  public object Total_item_discount : Adapter<GetCartQuery.Total_item_discount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Total_item_discount {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // It always builds, so {} gives both fields null.
      return GetCartQuery.Total_item_discount(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Total_item_discount,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This is the per-item unit price. It is required in Prices1, but its value and currency may
   * each be null.
   */
  public object Price : Adapter<GetCartQuery.Price> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Price {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // No !! appears; only Prices1 insists that this object exists.
      return GetCartQuery.Price(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Price,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter maps one item-level discount, with label and amount both required. Its list order
   * puts label first, unlike Discount, which affects only write order.
   */
  public object Discount1 : Adapter<GetCartQuery.Discount1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Discount1 {
      var _label: String? = null
      var _amount: GetCartQuery.Amount3? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // label is read with the non-null string adapter, so a JSON null fails here.
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Amount3 has no nullable() wrapper, so the amount must be an object.
          1 -> _amount = GetCartQuery_ResponseAdapter.Amount3.obj()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // A missing label or amount throws, failing the enclosing Prices1 read.
      return GetCartQuery.Discount1(
        label = _label!!,
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Discount1,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("amount")
      GetCartQuery_ResponseAdapter.Amount3.obj().toJson(writer, customScalarAdapters,
          value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "amount"
    )
  }

  /**
   * This adapter is used only for the amount of an item-level discount; its value and currency are
   * optional.
   */
  public object Amount3 : Adapter<GetCartQuery.Amount3> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Amount3 {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // It always builds; even {} is accepted.
      return GetCartQuery.Amount3(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Amount3,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }

  /**
   * This adapter maps the extra fields read when an item's typename is SimpleCartItem. It is
   * reached only through Item's rewind and is called without an obj() wrapper, so it reads keys of
   * an object that is already open.
   */
  public object OnSimpleCartItem : Adapter<GetCartQuery.OnSimpleCartItem> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.OnSimpleCartItem {
      var _customizable_options: List<GetCartQuery.Customizable_option?>? = null
      var _prices: GetCartQuery.Prices2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be an array, and the !! below also requires the key, but its
          // entries may be null.
          0 -> _customizable_options = GetCartQuery_ResponseAdapter.Customizable_option.obj().nullable().list()
              .fromJson(reader, customScalarAdapters)

          // These are the fragment's own prices, read with Prices2 from the same "prices" key that
          // Item already read with Prices1.
          1 -> _prices = GetCartQuery_ResponseAdapter.Prices2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A SimpleCartItem whose object lacks customizable_options throws here, so the item fails
      // even though its common fields were read.
      return GetCartQuery.OnSimpleCartItem(
        customizable_options = _customizable_options!!,
        prices = _prices
      )
    }

    /**
     * This is called from Item.toJson without a preceding name, so it writes bare keys into the
     * item object already being written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.OnSimpleCartItem,
    ) {
      writer.name("customizable_options")
      // The same obj().nullable().list() chain as on read is used, so null entries are written
      // back as JSON nulls inside the array.
      GetCartQuery_ResponseAdapter.Customizable_option.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.customizable_options)
      writer.name("prices")
      GetCartQuery_ResponseAdapter.Prices2.obj().nullable().toJson(writer, customScalarAdapters, value.prices)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "customizable_options",
      "prices"
    )
  }

  /**
   * This adapter maps the fragment's prices; price and __typename are both required.
   */
  public object Prices2 : Adapter<GetCartQuery.Prices2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Prices2 {
      var _price: GetCartQuery.Price2? = null
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Price2 is read without nullable(), so price must be an object.
          0 -> _price = GetCartQuery_ResponseAdapter.Price2.obj().fromJson(reader,
              customScalarAdapters)

          1 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing price or __typename raises a NullPointerException, failing the item's fragment
      // read and therefore the item.
      return GetCartQuery.Prices2(
        price = _price!!,
        __typename = ___typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Prices2,
    ) {
      writer.name("price")
      GetCartQuery_ResponseAdapter.Price2.obj().toJson(writer, customScalarAdapters,
          value.price)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "price",
      "__typename"
    )
  }

  /**
   * This adapter maps the fragment's unit price: currency and value are optional, while __typename
   * is required.
   */
  public object Price2 : Adapter<GetCartQuery.Price2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Price2 {
      var _currency: CurrencyEnum? = null
      var _value: Double? = null
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          1 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only __typename is asserted, so {"__typename": "Money"} reads with both other fields null.
      return GetCartQuery.Price2(
        currency = _currency,
        value = _value,
        __typename = ___typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Price2,
    ) {
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "value",
      "__typename"
    )
  }

  /**
   * This adapter maps one customizable option; its uid, label and values list are all required.
   */
  public object Customizable_option : Adapter<GetCartQuery.Customizable_option> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Customizable_option {
      var _customizable_option_uid: String? = null
      var _label: String? = null
      var _values: List<GetCartQuery.Value?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This value must be a non-null string; a JSON null fails while reading.
          0 -> _customizable_option_uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list must be present and an array, while individual values in it may be null.
          2 -> _values = GetCartQuery_ResponseAdapter.Value.obj().nullable().list()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Any one of the three keys missing throws, failing the enclosing SimpleCartItem read.
      return GetCartQuery.Customizable_option(
        customizable_option_uid = _customizable_option_uid!!,
        label = _label!!,
        values = _values!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Customizable_option,
    ) {
      writer.name("customizable_option_uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.customizable_option_uid)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("values")
      // The values list is written with the same wrapper chain as on read.
      GetCartQuery_ResponseAdapter.Value.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.values)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "customizable_option_uid",
      "label",
      "values"
    )
  }

  /**
   * This adapter maps one chosen option value. Here "value" is a required string, unlike the
   * numeric value fields of the money adapters; qty is an optional string, and price is a required
   * object.
   */
  public object Value : Adapter<GetCartQuery.Value> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Value {
      var _customizable_option_value_uid: String? = null
      var _value: String? = null
      var _label: String? = null
      var _qty: String? = null
      var _price: GetCartQuery.Price1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customizable_option_value_uid = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is read with StringAdapter, not a double adapter, so a numeric JSON value is kept
          // as text.
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // qty is read as an optional string; it is not converted to a number.
          3 -> _qty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Price1 is read without nullable(), so price must be an object.
          4 -> _price = GetCartQuery_ResponseAdapter.Price1.obj().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // A missing uid, value, label or price throws, while qty alone may be absent.
      return GetCartQuery.Value(
        customizable_option_value_uid = _customizable_option_value_uid!!,
        value = _value!!,
        label = _label!!,
        qty = _qty,
        price = _price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Value,
    ) {
      writer.name("customizable_option_value_uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.customizable_option_value_uid)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("qty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qty)
      writer.name("price")
      GetCartQuery_ResponseAdapter.Price1.obj().toJson(writer, customScalarAdapters,
          value.price)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "customizable_option_value_uid",
      "value",
      "label",
      "qty",
      "price"
    )
  }

  /**
   * This adapter maps an option value's price. Unlike the other price adapters, all three fields
   * are required and the value uses the non-null DoubleAdapter.
   */
  public object Price1 : Adapter<GetCartQuery.Price1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Price1 {
      var _type: PriceTypeEnum? = null
      var _units: String? = null
      var _value: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is not wrapped in nullable(), so a JSON null type fails while
          // reading.
          0 -> _type = PriceTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _units = StringAdapter.fromJson(reader, customScalarAdapters)
          // A whole number such as 10 is stored as 10.0, and null is rejected.
          2 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each of type, units and value is asserted, so any missing key throws.
      return GetCartQuery.Price1(
        type = _type!!,
        units = _units!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Price1,
    ) {
      writer.name("type")
      PriceTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("units")
      StringAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "units",
      "value"
    )
  }

  /**
   * This adapter maps the product behind a cart item; all of its strings are optional and only
   * price_range is required.
   */
  public object Product : Adapter<GetCartQuery.Product> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Product {
      var _name: String? = null
      var _sku: String? = null
      var _url_key: String? = null
      var _product_note: String? = null
      var _price_range: GetCartQuery.Price_range? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name, sku, url_key and product_note all use the nullable string adapter, so a JSON
          // null for any of them is kept as null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _product_note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The price range is read without nullable(), so it must be an object.
          4 -> _price_range = GetCartQuery_ResponseAdapter.Price_range.obj().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // Only price_range is asserted; a product missing every string still builds.
      return GetCartQuery.Product(
        name = _name,
        sku = _sku,
        url_key = _url_key,
        product_note = _product_note,
        price_range = _price_range!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Product,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
      writer.name("product_note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_note)
      writer.name("price_range")
      GetCartQuery_ResponseAdapter.Price_range.obj().toJson(writer, customScalarAdapters,
          value.price_range)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "sku",
      "url_key",
      "product_note",
      "price_range"
    )
  }

  /**
   * This adapter maps a product's price range, of which only the minimum price is read; it is
   * required.
   */
  public object Price_range : Adapter<GetCartQuery.Price_range> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Price_range {
      var _minimum_price: GetCartQuery.Minimum_price? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minimum_price = GetCartQuery_ResponseAdapter.Minimum_price.obj().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // A range without minimum_price throws, failing the enclosing product and item.
      return GetCartQuery.Price_range(
        minimum_price = _minimum_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Price_range,
    ) {
      writer.name("minimum_price")
      GetCartQuery_ResponseAdapter.Minimum_price.obj().toJson(writer, customScalarAdapters,
          value.minimum_price)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "minimum_price"
    )
  }

  /**
   * This adapter maps the minimum price, whose regular and final prices are both required objects.
   */
  public object Minimum_price : Adapter<GetCartQuery.Minimum_price> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Minimum_price {
      var _regular_price: GetCartQuery.Regular_price? = null
      var _final_price: GetCartQuery.Final_price? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regular_price =
              GetCartQuery_ResponseAdapter.Regular_price.obj().fromJson(reader,
              customScalarAdapters)

          1 ->
              _final_price = GetCartQuery_ResponseAdapter.Final_price.obj().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // Either price missing throws a NullPointerException, failing the product read.
      return GetCartQuery.Minimum_price(
        regular_price = _regular_price!!,
        final_price = _final_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Minimum_price,
    ) {
      writer.name("regular_price")
      // regular_price is written before final_price, following the list order.
      GetCartQuery_ResponseAdapter.Regular_price.obj().toJson(writer, customScalarAdapters,
          value.regular_price)
      writer.name("final_price")
      GetCartQuery_ResponseAdapter.Final_price.obj().toJson(writer, customScalarAdapters,
          value.final_price)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "regular_price",
      "final_price"
    )
  }

  /**
   * This adapter maps a regular price; value and currency are optional and __typename is required.
   */
  public object Regular_price : Adapter<GetCartQuery.Regular_price> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Regular_price {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only __typename is asserted, so a regular price with no amount is accepted.
      return GetCartQuery.Regular_price(
        value = _value,
        currency = _currency,
        __typename = ___typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Regular_price,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency",
      "__typename"
    )
  }

  /**
   * This adapter has the same field rules as Regular_price but builds the final price model.
   */
  public object Final_price : Adapter<GetCartQuery.Final_price> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Final_price {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          2 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename throws; missing value or currency gives null.
      return GetCartQuery.Final_price(
        value = _value,
        currency = _currency,
        __typename = ___typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Final_price,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency",
      "__typename"
    )
  }

  /**
   * This adapter maps one payment method on offer; code and title are required and payment_type is
   * optional.
   */
  public object Available_payment_method : Adapter<GetCartQuery.Available_payment_method> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Available_payment_method {
      var _code: String? = null
      var _title: String? = null
      var _payment_type: GetCartQuery.Payment_type? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The payment type may be null or absent, which leaves payment_type null.
          2 -> _payment_type = GetCartQuery_ResponseAdapter.Payment_type.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // A missing code or title throws, failing the whole payment methods list read.
      return GetCartQuery.Available_payment_method(
        code = _code!!,
        title = _title!!,
        payment_type = _payment_type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Available_payment_method,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("payment_type")
      GetCartQuery_ResponseAdapter.Payment_type.obj().nullable().toJson(writer,
          customScalarAdapters, value.payment_type)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "title",
      "payment_type"
    )
  }

  /**
   * This adapter maps payment type details whose fields are all optional; {} reads as four nulls.
   */
  public object Payment_type : Adapter<GetCartQuery.Payment_type> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Payment_type {
      var _credit: String? = null
      var _debit: String? = null
      var _banking: String? = null
      var _wallet: List<GetCartQuery.Wallet?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _debit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _banking = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the wallet list and its entries may be null, so [null] is kept as a one-element
          // list.
          3 -> _wallet =
              GetCartQuery_ResponseAdapter.Wallet.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Nothing is asserted, so this never throws on missing keys.
      return GetCartQuery.Payment_type(
        credit = _credit,
        debit = _debit,
        banking = _banking,
        wallet = _wallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Payment_type,
    ) {
      writer.name("credit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
      writer.name("debit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debit)
      writer.name("banking")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.banking)
      writer.name("wallet")
      GetCartQuery_ResponseAdapter.Wallet.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.wallet)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "credit",
      "debit",
      "banking",
      "wallet"
    )
  }

  /**
   * This adapter maps one wallet option, whose label and code are both optional.
   */
  public object Wallet : Adapter<GetCartQuery.Wallet> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Wallet {
      var _label: String? = null
      var _code: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // It always builds; an empty object gives Wallet(null, null).
      return GetCartQuery.Wallet(
        label = _label,
        code = _code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Wallet,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "code"
    )
  }

  /**
   * This adapter maps the cart's custom tax. Both numbers are required and non-null, so
   * {"percentage": 7, "value": 3.5} reads as 7.0 and 3.5, while a null in either field fails.
   */
  public object Custom_tax : Adapter<GetCartQuery.Custom_tax> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Custom_tax {
      var _percentage: Double? = null
      var _value: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter rejects JSON null, and the !! below rejects a missing key.
          0 -> _percentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either number missing throws a NullPointerException, failing the cart read even though
      // Cart allows custom_tax itself to be null.
      return GetCartQuery.Custom_tax(
        percentage = _percentage!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Custom_tax,
    ) {
      writer.name("percentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "percentage",
      "value"
    )
  }

  /**
   * This adapter maps one applied tax entry; its amount must be present.
   */
  public object Applied_tax : Adapter<GetCartQuery.Applied_tax> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Applied_tax {
      var _amount: GetCartQuery.Amount2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount2 has no nullable() wrapper, so the amount must be an object.
          0 -> _amount = GetCartQuery_ResponseAdapter.Amount2.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing amount throws, failing the applied_taxes list and the enclosing prices object.
      return GetCartQuery.Applied_tax(
        amount = _amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Applied_tax,
    ) {
      writer.name("amount")
      GetCartQuery_ResponseAdapter.Amount2.obj().toJson(writer, customScalarAdapters,
          value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }

  /**
   * This adapter is used only for an applied tax's amount; its value and currency are both
   * optional.
   */
  public object Amount2 : Adapter<GetCartQuery.Amount2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Amount2 {
      var _value: Double? = null
      var _currency: CurrencyEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // It always builds, even from {}.
      return GetCartQuery.Amount2(
        value = _value,
        currency = _currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCartQuery.Amount2,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.currency)

    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "currency"
    )
  }
}
