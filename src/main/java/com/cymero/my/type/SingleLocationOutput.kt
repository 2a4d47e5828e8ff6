/*
 * Holds the Apollo ObjectType descriptor for SingleLocationOutput, the element type of the
 * locations list.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.ObjectType

class SingleLocationOutput {
  companion object {
    public val type: ObjectType = ObjectType("SingleLocationOutput")
  }
}
