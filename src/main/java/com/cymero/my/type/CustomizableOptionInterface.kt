/*
 * Names the schema interface CustomizableOptionInterface, built as an InterfaceType rather than an
 * ObjectType.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.InterfaceType

@Suppress("RemoveEmptyClassBody")
class CustomizableOptionInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("CustomizableOptionInterface").build()
  }
}
