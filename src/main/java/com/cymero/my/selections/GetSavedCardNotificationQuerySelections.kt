/*
 * Declares the selection for savedCardNotification, an argument-free root that reads a single
 * nullable notification string; with no arguments, every call shares the same cache field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SavedCardNotification

public object GetSavedCardNotificationQuerySelections {
  private val __savedCardNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notification",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedCardNotification",
      type = SavedCardNotification.type
    ).selections(__savedCardNotification)
    .build()
  )
}
