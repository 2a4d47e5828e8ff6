/*
 * Names the schema object type CustomizableCheckboxValue for Apollo; it stores no fields or
 * members.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveEmptyClassBody")
class CustomizableCheckboxValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomizableCheckboxValue").build()
  }
}
