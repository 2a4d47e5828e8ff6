/*
 * Exposes one shared Apollo ObjectType descriptor named WalletType, declaring no interfaces.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class WalletType {
  companion object {
    val type: ObjectType = ObjectType.Builder("WalletType").build()
  }
}
