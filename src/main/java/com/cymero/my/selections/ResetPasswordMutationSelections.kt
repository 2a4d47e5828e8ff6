/*
 * Describes a mutation with one root field, requestPasswordResetEmail, which returns a nullable
 * Boolean and takes one email argument read from the operation's email variable.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLBoolean

object ResetPasswordMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestPasswordResetEmail",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    ))
    .build()
  )
}
