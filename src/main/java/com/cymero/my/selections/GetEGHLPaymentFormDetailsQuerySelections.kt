/*
 * Describes, as a tree of compiled GraphQL selections, a query that reads a payment form: one root
 * field, paymentForm, called with two variables and returning seventeen string fields. Apollo's
 * runtime starts at __root and follows each field's nested selection list when it stores a
 * response in its normalized cache or reads one back. The nested list is a private val declared
 * above __root because an object initializes its properties top to bottom, so __root can only
 * embed a list that already exists.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentForm

public object GetEGHLPaymentFormDetailsQuerySelections {
  /**
   * Every field here is a nullable GraphQLString with no arguments, including amount and
   * pageTimeout, so numeric values arrive as text and any of them may be missing.
   */
  private val paymentForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pymtMethod",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serviceID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentDesc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "custIP",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "custName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "custEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "custPhone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languageCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pageTimeout",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "merchantReturnURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "merchantCallBackURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hashValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both argument values are CompiledVariable references, so the OrderNumber and Token operation
   * variables fill them when the query runs; each distinct pair of values gives paymentForm its
   * own cached result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentForm",
      type = PaymentForm.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "OrderNumber",
        value = CompiledVariable("OrderNumber")
      ).build(),
      CompiledArgument.Builder(
        name = "Token",
        value = CompiledVariable("Token")
      ).build()
    )).selections(paymentForm).build()
  )
}
