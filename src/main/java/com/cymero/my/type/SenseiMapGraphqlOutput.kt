/*
 * Exposes one shared Apollo ObjectType descriptor named SenseiMapGraphqlOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SenseiMapGraphqlOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("SenseiMapGraphqlOutput").build()
  }
}
