/*
 * Compiled selection tree for reading the payment methods available to one cart, nested as cart,
 * then available_payment_methods, then payment_type, then wallet. Each level is a private list
 * declared above the level that embeds it, because the object initializes them in order and __root
 * is built last.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.AvailablePaymentMethod
import com.cymero.my.type.Cart
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentTypeOut
import com.cymero.my.type.WalletType

public object GetPaymentMethodQuerySelections {
  private val wallet: List<CompiledSelection> = listOf(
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
   * credit, debit and banking are plain nullable strings, while wallet is a nullable list of
   * WalletType objects read through the label and code list above.
   */
  private val paymentType: List<CompiledSelection> = listOf(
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
    ).selections(wallet).build()
  )

  /**
   * code is the only notNull field at this level; payment_type may be absent, which leaves that
   * method without a type breakdown.
   */
  private val availablePaymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payment_type",
      type = PaymentTypeOut.type
    ).selections(paymentType).build()
  )

  /**
   * A cart is read only for its available_payment_methods, a nullable list whose entries may also
   * be null.
   */
  private val cart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "available_payment_methods",
      type = AvailablePaymentMethod.type.list()
    ).selections(availablePaymentMethods).build()
  )

  /**
   * cart_id takes the cartID variable, so each cart id gets its own cached result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart",
      type = Cart.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cart_id",
        value = CompiledVariable("cartID")
      ).build()
    )).selections(cart).build()
  )
}
