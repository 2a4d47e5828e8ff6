/*
 * Apollo selection tree for the socialCreateAccountOTPVerify query. __root is the single field
 * with three arguments, two of them taken from operation variables. Its sub-selection,
 * __socialCreateAccountOTPVerify, lists the nullable message and status fields, and the field's
 * result type is SocialMobileForgotPassworOTPVerifyOtpOutput.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SocialMobileForgotPassworOTPVerifyOtpOutput

/**
 * Selection set for verifying a social sign-up OTP; only "message" and "status" are read back.
 */
object SocialCreateAccountOTPVerifyQuerySelections {
  /**
   * This list is defined ahead of __root because object properties initialize in order and __root
   * hands it to selections.
   */
  private val __socialCreateAccountOTPVerify: List<CompiledSelection> = listOf(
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
   * "websiteId" is fixed at 1; mobile number and OTP come from the operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialCreateAccountOTPVerify",
      type = SocialMobileForgotPassworOTPVerifyOtpOutput.type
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
    .selections(__socialCreateAccountOTPVerify)
    .build()
  )
}
