/*
 * Selections for createAccountOTPVerify, which sends a mobile number and an OTP and reads back
 * only a nullable message string and status boolean.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.MobileForgotPassworOTPVerifyOtpOutput

object CreateAccountOtpVerifyQuerySelections {
  private val __createAccountOTPVerify: List<CompiledSelection> = listOf(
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
   * mobileNumber and otp are read from operation variables, whereas websiteId is the literal 1
   * built into the selection, so a caller cannot change it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAccountOTPVerify",
      type = MobileForgotPassworOTPVerifyOtpOutput.type
    )
    .arguments(listOf(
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
        name = "websiteId",
        value = 1
      )
      .build()
    ))
    .selections(__createAccountOTPVerify)
    .build()
  )
}
