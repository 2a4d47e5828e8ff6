/*
 * Selects the result of social-login authentication: a token, a message, a Boolean status and a
 * status_code. The call sends one input object of seven customer and verification fields.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.AuthenticateCustomerWithSocialLogin
import com.cymero.my.type.GraphQLBoolean
import com.cymero.my.type.GraphQLString

object AuthenticateCustomerWithSocialLoginMutationSelections {
  /**
   * All four result fields are nullable, so a response without a token still parses, and callers
   * have to check for null rather than assume one was returned.
   */
  private val __authenticateCustomerWithSocialLogin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status_code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each input key reads the variable of the same name, including mobile and otp, and the whole
   * map is sent as the single input argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authenticateCustomerWithSocialLogin",
      type = AuthenticateCustomerWithSocialLogin.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("firstname" to CompiledVariable("firstname"), "lastname" to CompiledVariable("lastname"), "email" to CompiledVariable("email"), "socialId" to CompiledVariable("socialId"), "socialLoginType" to CompiledVariable("socialLoginType"), "mobile" to CompiledVariable("mobile"), "otp" to CompiledVariable("otp"))
      ).build()
    )).selections(__authenticateCustomerWithSocialLogin).build()
  )
}
