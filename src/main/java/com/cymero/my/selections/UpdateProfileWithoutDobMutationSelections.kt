/*
 * Describes the selection tree for a mutation that updates a customer's name and subscription flag
 * through updateCustomer and reads back first and last name. It matches the tree in
 * UpdateProfileMutationSelections except that the input map has no dob key, so a birth date is
 * never sent through it.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.Customer
import com.cymero.my.type.CustomerOutput
import com.cymero.my.type.GraphQLString

public object UpdateProfileWithoutDobMutationSelections {
  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "firstname", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "lastname", type = GraphQLString.type
      )
      
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Customer is marked non-null here, while updateCustomer itself, typed CustomerOutput, may be
   * null.
   */
  private val __updateCustomer: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "customer", type = Customer.type.notNull()
      )
      
      .selections(__customer)
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Each input key is bound to a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "updateCustomer", type = CustomerOutput.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(name = "input", value = mapOf<String, Any?>(
            "firstname" to CompiledVariable("firstname"),
        "lastname" to CompiledVariable("lastname"),
        "is_subscribed" to CompiledVariable("is_subscribed")
        )).build()
      ))
      .selections(__updateCustomer)
      .build()
  )
}
