/*
 * Describes, as Apollo compiled selections, a query that reads only the current customer's first
 * name, with no arguments.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.Customer
import com.cymero.my.type.GraphQLString

public object GetCustomerNameQuerySelections {
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "firstname",
        type = GraphQLString.type
    ).build()
  )

  /**
   * `firstname` is nullable, and so is `customer` itself, so either can be absent from the result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "customer",
        type = Customer.type,
    ).selections(customer)
        .build()
  )
}
