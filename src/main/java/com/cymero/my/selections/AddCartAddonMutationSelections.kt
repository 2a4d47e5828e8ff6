/*
 * Describes the response shape of the add-simple-products-to-cart mutation as nested field lists:
 * the cart's id and type name, plus each item's id with its product name and SKU. Each private
 * list is a child selection set. The list above it in the tree attaches it with selections(), and
 * the chain ends at __root, which also carries the single input argument. Kotlin initializes the
 * object's properties from top to bottom, so every child list must stay declared above the list
 * that refers to it.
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

object AddCartAddonMutationSelections {
  /**
   * Both product fields are nullable strings, so a product with no name or SKU still parses.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sku",
      type = GraphQLString.type
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = ProductInterface.type.notNull()
    ).selections(__product).build()
  )

  /**
   * items is a nullable list of CartItemInterface. __typename is non-null and tells the parser and
   * cache the concrete type of the cart.
   */
  private val __cart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CartItemInterface.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __addSimpleProductsToCart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart",
      type = Cart.type.notNull()
    ).selections(__cart).build()
  )

  /**
   * Input keys and variable names differ in several places: cart_id reads cartID, type reads
   * typeRider, cart_items reads inputs and deliveryDateTime reads dateTime. A renamed variable
   * must also be changed in the matching CompiledVariable string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addSimpleProductsToCart",
      type = AddSimpleProductsToCartOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("reorder_entity_id" to CompiledVariable("reorder_entity_id"), "cart_id" to CompiledVariable("cartID"), "storeCmgId" to CompiledVariable("storeCmgID"), "deliveryTime" to CompiledVariable("deliveryTime"), "latitude" to CompiledVariable("latitude"), "longitude" to CompiledVariable("longitude"), "type" to CompiledVariable("typeRider"), "cart_items" to CompiledVariable("inputs"), "device_token" to CompiledVariable("device_token"), "couponCode" to CompiledVariable("couponCode"), "ruleId" to CompiledVariable("ruleId"), "deliveryDateTime" to CompiledVariable("dateTime"), "isRecommended" to CompiledVariable("isRecommended"))
      ).build()
    )).selections(__addSimpleProductsToCart).build()
  )
}
