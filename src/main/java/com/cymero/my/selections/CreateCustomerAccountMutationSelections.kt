/*
 * Selections for the createCustomerAccount mutation. It sends registration data in a single call
 * and reads back a token, status, message and is_referral_registration from
 * MobileCreateCustomerAccountOutput.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileCreateCustomerAccountOutput

object CreateCustomerAccountMutationSelections {
  /**
   * Only these four scalars are read, and none is notNull, so a caller must handle a null token or
   * status.
   */
  private val __createCustomerAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_referral_registration",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The input argument is an object literal whose six entries each point at a variable of the same
   * name. So firstname, lastname, email, password, date_of_birth and is_subscribed must all be
   * declared as operation variables. mobileNumber, otp and referral_code are passed as separate
   * top-level arguments beside input, and websiteId is fixed at 1.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCustomerAccount",
      type = MobileCreateCustomerAccountOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("firstname" to CompiledVariable("firstname"), "lastname" to CompiledVariable("lastname"), "email" to CompiledVariable("email"), "password" to CompiledVariable("password"), "date_of_birth" to CompiledVariable("date_of_birth"), "is_subscribed" to CompiledVariable("is_subscribed"))
      )
      .build(),
      CompiledArgument.Builder(
        name = "mobileNumber",
        value = CompiledVariable("mobileNumber")
      )
      .build(),
      CompiledArgument.Builder(
        name = "otp",
        value = CompiledVariable("otp")
      )
      .build(),
      CompiledArgument.Builder(
        name = "referral_code",
        value = CompiledVariable("referral_code")
      )
      .build(),
      CompiledArgument.Builder(
        name = "websiteId",
        value = 1
      )
      .build()
    ))
    .selections(__createCustomerAccount)
    .build()
  )
}
