/*
 * Exposes one shared Apollo ObjectType descriptor named SetGuestEmailOnCartOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SetGuestEmailOnCartOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetGuestEmailOnCartOutput").build()
  }
}
