/*
 * Apollo selection tree for the socialCreateAccountOTP mutation. __root is the single field with
 * two arguments, one taken from an operation variable and one fixed. Its sub-selection,
 * __socialCreateAccountOTP, lists the nullable message and status fields.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SocialMobileCreateAccountOtpOutput

/**
 * Selection set for sending a social sign-up OTP; only "message" and "status" are read back.
 */
object SocialCreateAccountOTPMutationSelections {
  /**
   * This list is declared before __root because the object's properties initialize top to bottom
   * and __root passes it to selections.
   */
  private val __socialCreateAccountOTP: List<CompiledSelection> = listOf(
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
   * "websiteId" is fixed at 1; the mobile number comes from the operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialCreateAccountOTP",
      type = SocialMobileCreateAccountOtpOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "mobileNumber",
        value = CompiledVariable("mobileNumber")
      )
      .build(),
      CompiledArgument.Builder(
        name = "websiteId",
        value = 1
      )
      .build()
    ))
    .selections(__socialCreateAccountOTP)
    .build()
  )
}
