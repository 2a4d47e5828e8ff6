/*
 * Describes the selection tree for a mutation that sends a large input object to
 * addSimpleProductsToCart. It reads back the cart's id, its __typename and, for each item, the
 * item id together with the product's name and sku. Lists are built innermost first: __product
 * nests in __items, __items in __cart, __cart in __addSimpleProductsToCart, and that in __root,
 * the only public list.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AddSimpleProductsToCartOutput
import com.cymero.my.type.Cart
import com.cymero.my.type.CartItemInterface
import com.cymero.my.type.GraphQLID
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.ProductInterface

public object UpdateToCartCustomizableMutationSelections {
  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "name", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "sku", type = GraphQLString.type
      )
      
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Item id is a non-null String here, while the cart id below is a non-null ID.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "id", type = GraphQLString.type.notNull()
      )
      
      .build(), 
      CompiledField.Builder(name = "product", type = ProductInterface.type.notNull()
      )
      
      .selections(__product)
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Items is a nullable list, so a cart can come back with no items list at all; __typename is
   * requested only at the cart level.
   */
  private val __cart: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()
      )
      
      .build(), 
      CompiledField.Builder(name = "items", type = CartItemInterface.type.list()
      )
      
      .selections(__items)
      .build(), 
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()
      )
      
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * The cart is non-null inside the payload, though the payload itself, typed
   * AddSimpleProductsToCartOutput, may be null.
   */
  private val __addSimpleProductsToCart: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "cart", type = Cart.type.notNull()
      )
      
      .selections(__cart)
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Several input keys differ from their variables: cart_id takes cartID, type takes typeRider,
   * item_id takes itemId, cart_items takes inputs and deliveryDateTime takes dateTime. The
   * storeCmgId key reads a variable spelled storeCmgID, with a capital D.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "addSimpleProductsToCart", type =
          AddSimpleProductsToCartOutput.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(name = "input", value = mapOf<String, Any?>("cart_id" to
            CompiledVariable("cartID"), "storeCmgId" to CompiledVariable("storeCmgID"),
            "deliveryTime" to CompiledVariable("deliveryTime"), "latitude" to
            CompiledVariable("latitude"), "longitude" to CompiledVariable("longitude"),
            "type" to CompiledVariable("typeRider"), "item_id" to CompiledVariable("itemId"),
            "cart_items" to CompiledVariable("inputs"), "device_token" to
            CompiledVariable("device_token"), "couponCode" to CompiledVariable("couponCode"),
            "ruleId" to CompiledVariable("ruleId"), "deliveryDateTime" to
            CompiledVariable("dateTime"))).build()
      ))
      .selections(__addSimpleProductsToCart)
      .build()
  )
}
