/*
 * Reads the breakfast window from the store configuration through storeConfig and then
 * breakfast_time, ending in four nullable strings for status, start time, end time and current
 * time. The query takes no arguments. Because the times arrive as strings, comparing current_time
 * against the window requires parsing them first.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.BreakfastTime
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.StoreConfig

object BreakFastConfigQuerySelections {
  private val __breakfast_time: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "start_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "end_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "current_time",
      type = GraphQLString.type
    ).build()
  )

  private val __storeConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakfast_time",
      type = BreakfastTime.type
    ).selections(__breakfast_time).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeConfig",
      type = StoreConfig.type
    ).selections(__storeConfig).build()
  )
}
