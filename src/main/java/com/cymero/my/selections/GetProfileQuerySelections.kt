/*
 * Compiled selection tree for a profile query that reads the current customer's details and
 * preferred payment; it binds no arguments or variables, so every execution sends the same
 * selection set.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.Customer
import com.cymero.my.type.CustomerPreferredPayment
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString

public object GetProfileQuerySelections {
  /**
   * The preferred payment is three nullable strings; card_details is plain text, not a nested
   * object.
   */
  private val preferredPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payment_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_details",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payment_channel_code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field here is nullable; id is typed GraphQLString rather than GraphQLID, and
   * is_subscribed is the only Boolean.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date_of_birth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_subscribed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mobilenumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferred_payment",
      type = CustomerPreferredPayment.type
    ).selections(preferredPayment).build()
  )

  /**
   * The root customer field takes no arguments, and its selections nest preferredPayment through
   * the customer list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(customer).build()
  )
}
