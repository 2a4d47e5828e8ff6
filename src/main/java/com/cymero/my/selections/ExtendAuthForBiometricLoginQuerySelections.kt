/*
 * Selections for the extendAuth field, called with no arguments, reading back a single nullable
 * token string from ExtendAuthResponse.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.ExtendAuthResponse
import com.cymero.my.type.GraphQLString

object ExtendAuthForBiometricLoginQuerySelections {
  private val __extendAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * With no arguments, the field's cache key is just its name, so each new response overwrites the
   * token cached by the last one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extendAuth",
      type = ExtendAuthResponse.type
    )
    .selections(__extendAuth)
    .build()
  )
}
