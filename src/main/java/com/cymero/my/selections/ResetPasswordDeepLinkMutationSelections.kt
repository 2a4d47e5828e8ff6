/*
 * Describes, for the Apollo runtime, a password-reset mutation with one root field, resetPassword,
 * that returns a nullable Boolean.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object ResetPasswordDeepLinkMutationSelections {
  /**
   * Each CompiledVariable is filled from the operation's variables when the operation runs. The
   * mutation must therefore declare email, newPassword and resetPasswordToken under exactly these
   * names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPassword",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "newPassword",
        value = CompiledVariable("newPassword")
      ).build(),
      CompiledArgument.Builder(
        name = "resetPasswordToken",
        value = CompiledVariable("resetPasswordToken")
      ).build()
    ))
    .build()
  )
}
