/*
 * Compiled selection tree for a query that fetches payment form details for one order: a single
 * root field, paymentFormRazerMS, called with the OrderNumber variable and returning twenty-four
 * scalar fields. Apollo walks from __root into the private list when it stores or reads the
 * result, so that list is declared first, since the object initializes its properties in order and
 * __root would otherwise embed a null list.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentForm

public object GetRazerMSDetailsQuerySelections {
  /**
   * status is the only Boolean; the other twenty-three fields, including mpsamount, mpstimer and
   * sandbox_environment, are nullable GraphQLString values, so amounts, timers and flags arrive as
   * text and must be converted by the reader. None of the twenty-four is notNull, so any may be
   * missing from a response.
   */
  private val paymentFormRazerMS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mpsmerchantid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpschannel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsamount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsorderid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpscurrency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsbill_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsbill_email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsbill_mobile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpslangcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsreturnurl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpstimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpstimerbox",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpscancelurl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpscallbackurl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsbill_desc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpscountry",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mpsvcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sandbox_environment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "environment_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mp_username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mp_password",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mp_app_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mp_verification_key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * paymentFormRazerMS is typed PaymentForm, the same type the paymentForm root field uses
   * elsewhere, yet it selects a wholly different set of fields; it takes only the OrderNumber
   * variable, so results are cached per order number alone.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentFormRazerMS",
      type = PaymentForm.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "OrderNumber",
        value = CompiledVariable("OrderNumber")
      ).build()
    )).selections(paymentFormRazerMS).build()
  )
}
