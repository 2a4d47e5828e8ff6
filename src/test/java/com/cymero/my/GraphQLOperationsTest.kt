/*
 * Checks the generated Apollo operations in both directions without a network. Requests are
 * composed into nested maps by a MapJsonWriter and inspected key by key. Canned JSON responses are
 * parsed into the operations' data classes through parseJsonResponse and dataAssertNoErrors. The
 * request helper and the map() cast are shared by every test. Each assertion pins one wire rule:
 * how Optional and nullable variables are sent, and how unknown enums, inline fragments, null list
 * entries and aliases are read back.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.SimpleProductCartItemInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Apollo layer's contract with the server: the variables each request carries and the way a
 * response is read back into the operations' data classes.
 */
class GraphQLOperationsTest {

  @Suppress("UNCHECKED_CAST")
  private fun request(operation: com.apollographql.apollo3.api.Operation<*>): Map<String, Any?> {
    // Composes the whole request body (operationName, query and variables) as the HTTP transport
    // would, but into Maps and Lists instead of text, so assertions can index into it; the root is
    // a JSON object, hence the cast.
    val writer = MapJsonWriter()
    operation.composeJsonRequest(writer)
    return writer.root() as Map<String, Any?>
  }

  /**
   * Steps into a nested JSON object; a null or non-object value throws on the cast, which ends the
   * test.
   */
  @Suppress("UNCHECKED_CAST")
  private fun Any?.map() = this as Map<String, Any?>

  @Test
  fun cartRequestsCarryNestedItemInputsAndOmitAbsentOptions() {
    // Every Optional field is present here, so all three option lists must reach the request, each
    // as a one-element list.
    val customized = SimpleProductCartItemInput(
      CartItemInput(
        sku = "SPICY",
        quantity = 2.0,
        selected_options = Optional.present(listOf("11")),
        entered_options = Optional.present(listOf("35")),
        quantity_per_option = Optional.present(listOf("1"))
      )
    )
    // Only the required fields are given, so the Optional fields keep their Absent default; the
    // key-set check below relies on that.
    val plain = SimpleProductCartItemInput(CartItemInput(sku = "COLESLAW", quantity = 1.0))
    // The arguments are positional in the mutation's constructor order; below, only
    // reorder_entity_id (7), isRecommended (true) and the inputs list are checked.
    val body = request(
      AddCartAddonMutation(
        7, "cart-1", "S100", "ASAP", "3.1", "101.6", "delivery",
        listOf(customized, plain), "tok", "", "", "2024-05-01 12:00", true
      )
    )

    assertEquals("addCartAddon", body["operationName"])
    // The full document text travels with each request and must equal the generated constant.
    assertEquals(AddCartAddonMutation.OPERATION_DOCUMENT, body["query"])
    val variables = body["variables"].map()
    assertEquals(7, variables["reorder_entity_id"])
    assertEquals(true, variables["isRecommended"])
    val inputs = variables["inputs"] as List<*>
    // Each list element is a SimpleProductCartItemInput whose data field holds the CartItemInput,
    // so reaching sku takes two map() steps.
    val first = inputs[0].map()["data"].map()
    assertEquals("SPICY", first["sku"])
    assertEquals(2.0, first["quantity"])
    assertEquals(listOf("11"), first["selected_options"])
    assertEquals(listOf("35"), first["entered_options"])
    assertEquals(listOf("1"), first["quantity_per_option"])
    // An absent option is left out of the request, not sent as null.
    assertEquals(setOf("sku", "quantity"), inputs[1].map()["data"].map().keys)

    // A nullable variable is sent as an explicit null; an absent Optional is not sent at all.
    val reorder = request(GetReOrderItemsListQuery(null, "S100", "ASAP", null))["variables"].map()
    // containsKey together with assertNull tells an explicit null from a missing key; assertNull
    // alone would pass for both.
    assertTrue(reorder.containsKey("orderId"))
    assertNull(reorder["orderId"])
    val address = request(
      UpdateCustomerAddressMutation(
        5, "Home", "Ali", "Bin Abu", Optional.Absent, "3.1", "101.6", "", "50000",
        "Kuala Lumpur", "WP", ""
      )
    )["variables"].map()
    // street was passed as Optional.Absent (the fifth argument), so its key must be missing
    // entirely, not present with null.
    assertFalse(address.containsKey("street"))
    assertEquals(5, address["id"])

    // The cart line is named by its uid and the quantity goes out as a number.
    val quantity = request(UpdateCartItemQuantityMutation("cart-1", "MTIz", 3.0))["variables"].map()
    // Exact map equality also shows that no variable beyond these three is sent.
    assertEquals(mapOf("cartId" to "cart-1", "cartItemId" to "MTIz", "quantity" to 3.0), quantity)
  }

  @Test
  fun cartResponseReadsSimpleItemFragmentAndEnums() {
    // The JSON holds a known and an unknown currency and a null item between two cart items. It
    // also has a ConfigurableCartItem whose Money objects carry only __typename, so parsing must
    // accept the missing value and currency.
    val json = """
      {"data":{"cart":{"id":"cart-1","total_quantity":3,
        "applied_coupons":[{"code":"SAVE5","label":"Save 5","__typename":"AppliedCoupon"}],
        "shipping_addresses":[],
        "prices":{"subtotal_including_tax":{"value":21.5,"currency":"MYR"},
          "subtotal_excluding_tax":{"value":20.0,"currency":"ZZZ"},
          "grand_total":{"value":21.5,"currency":"MYR"},
          "adjustment_ammount":{"value":0.0,"currency":"MYR"}},
        "items":[
          {"__typename":"SimpleCartItem","uid":"MQ==","id":"1","quantity":2,"promo_child_item":"0",
           "product":{"name":"Spicy","sku":"SPICY","price_range":{"minimum_price":{
             "regular_price":{"value":9.5,"currency":"MYR","__typename":"Money"},
             "final_price":{"value":9.5,"currency":"MYR","__typename":"Money"}}}},
           "prices":{"price":{"value":9.5,"currency":"MYR","__typename":"Money"},"__typename":"CartItemPrices"},
           "customizable_options":[{"customizable_option_uid":"o1","label":"Drink",
             "values":[{"customizable_option_value_uid":"v1","value":"Soda","label":"Soda",
               "qty":"1","price":{"type":"FIXED","units":"RM","value":1.5}}]}]},
          null,
          {"__typename":"ConfigurableCartItem","uid":"Mg==","id":"2","quantity":1,"promo_child_item":"1",
           "product":{"name":"Bucket","sku":"BKT","price_range":{"minimum_price":{
             "regular_price":{"__typename":"Money"},"final_price":{"__typename":"Money"}}}}}],
        "available_payment_methods":[{"code":"eghl","title":"Card",
          "payment_type":{"credit":"1","wallet":[{"label":"Touch n Go","code":"TNG"}]}}]}}}
    """.trimIndent()

    // dataAssertNoErrors throws when the response has errors or no data, so a bad parse stops here
    // rather than at a later !!.
    val cart = GetCartQuery("cart-1").parseJsonResponse(json).dataAssertNoErrors.cart!!

    // total_quantity is 3 in the JSON and is read as the Double 3.0, hence the overload with a
    // delta of 0.
    assertEquals(3.0, cart.total_quantity, 0.0)
    assertEquals("SAVE5", cart.applied_coupons!!.single().code)
    assertEquals(CurrencyEnum.MYR, cart.prices!!.subtotal_including_tax!!.currency)
    // A currency the app does not know is kept as UNKNOWN__ instead of failing the response.
    assertEquals(CurrencyEnum.UNKNOWN__, cart.prices!!.subtotal_excluding_tax!!.currency)
    assertEquals("TNG", cart.available_payment_methods!!.single().payment_type!!.wallet!!.single()!!.code)

    // Destructuring takes the first three entries in order: the simple item, the null, and the
    // configurable item.
    val (simple, missing, configurable) = cart.items!!
    assertNull(missing)
    val option = simple!!.onSimpleCartItem!!.customizable_options.single()!!
    assertEquals("Drink", option.label)
    assertEquals(PriceTypeEnum.FIXED, option.values.single()!!.price.type)
    // The same 9.5 is read from the shared selection and, on the next line, through the
    // SimpleCartItem fragment; both come from the item's single prices object.
    assertEquals(9.5, simple.prices!!.price.value!!, 0.0)
    assertEquals(9.5, simple.onSimpleCartItem!!.prices!!.price.value!!, 0.0)
    // The fragment only applies to SimpleCartItem.
    assertNull(configurable!!.onSimpleCartItem)
    // Fields of the shared selection, such as product, are still read when the fragment is null.
    assertEquals("BKT", configurable.product.sku)
  }

  @Test
  fun rewardAndReorderResponsesKeepNestedListsAndAliases() {
    // The history list contains a null entry, which must survive parsing as null.
    val rewards = GetRewardsQuery().parseJsonResponse(
      """{"data":{"rewards":{"balance":120.0,"history":{"items":[
        {"action_date":"2024-05-01","amount":20.0,"comment":"Order #1","action":"earn","points_left":120.0},
        null]},"additionalInfo":{"expiryDate":"2025-05-01"}}}}"""
    ).dataAssertNoErrors.rewards!!
    assertEquals(120.0, rewards.balance!!, 0.0)
    // The safe call keeps the null element, so the list compares as the comment followed by null.
    assertEquals(listOf("Order #1", null), rewards.history!!.items!!.map { it?.comment })
    assertEquals("2025-05-01", rewards.additionalInfo!!.expiryDate)

    // itemArray's "items" is the alias the document gives the server's Items field.
    assertTrue(GetReorderDataQuery.OPERATION_DOCUMENT.contains("itemArray { items: Items }"))
    val reorder = GetReorderDataQuery("ASAP", "delivery").parseJsonResponse(
      """{"data":{"getReorderData":{"data":[{"orderId":"1001","orderDate":"2024-05-01",
        "itemArray":[{"items":"Spicy x2"},{"items":null}],"imageUrl":null}]}}}"""
    ).dataAssertNoErrors.getReorderData!!.data!!.single()!!
    assertEquals("1001", reorder.orderId)
    // Each entry is read from the aliased key items, and a null value stays null.
    assertEquals(listOf("Spicy x2", null), reorder.itemArray!!.map { it?.items })

    val tags = GetAllPromoTagQuery().parseJsonResponse(
      """{"data":{"customAttributeMetadata":{"items":[{"attribute_options":[
        {"value":"12","label":"New"},{"value":"13","label":"Spicy"}]}]}}}"""
    ).dataAssertNoErrors.customAttributeMetadata!!.items!!.single()!!.attribute_options!!
    // associate maps each option value to its label, giving 12 to New and 13 to Spicy; the two
    // values differ, so no entry overwrites another.
    assertEquals(mapOf("12" to "New", "13" to "Spicy"), tags.associate { it!!.value to it.label })
  }
}
