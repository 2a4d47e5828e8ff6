/*
 * Describes the selection tree for an account-creation mutation. createAccountOTP receives email,
 * mobileNumber, password and referral_code from operation variables, and its result is read for a
 * nullable message string and a nullable Boolean status. The child list sits above __root so it is
 * built first.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileCreateAccountOtpOutput

internal object RegisterMutationSelections {
  private val __createAccountOTP: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * referral_code is the one argument whose variable name differs: it reads the variable
   * referralCode, so both spellings must change together.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAccountOTP", 
      type = MobileCreateAccountOtpOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email", 
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "mobileNumber", 
        value = CompiledVariable("mobileNumber")
      ).build(),
      CompiledArgument.Builder(
        name = "password", 
        value = CompiledVariable("password")
      ).build(),
      CompiledArgument.Builder(
        name = "referral_code", 
        value = CompiledVariable("referralCode")
      ).build()
    ))
    .selections(__createAccountOTP)
    .build()
  )
}
