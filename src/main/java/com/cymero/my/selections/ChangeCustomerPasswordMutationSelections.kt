/*
 * Changes the customer's password through changeCustomerPassword, passing currentPassword and
 * newPassword as two variables, and reads back only the customer's nullable email.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.Customer
import com.cymero.my.type.GraphQLString

object ChangeCustomerPasswordMutationSelections {
  private val __changeCustomerPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The result field is typed Customer, but only email is selected, so this call parses no other
   * customer data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeCustomerPassword",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "currentPassword",
        value = CompiledVariable("currentPassword")
      ).build(),
      CompiledArgument.Builder(
        name = "newPassword",
        value = CompiledVariable("newPassword")
      ).build()
    )).selections(__changeCustomerPassword).build()
  )
}
