/*
 * Exposes one shared Apollo ObjectType descriptor named UpdateCartItemsOutput, declaring no
 * interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class UpdateCartItemsOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateCartItemsOutput").build()
  }
}
