/*
 * Describes the selection set of a query that returns delivery time slots for given store opening
 * and closing times. The root field eta holds a list of etaSlots. Each entry has a date and a list
 * of slots, and each slot carries a time string. The lists are declared from the innermost level
 * (__slots) outward, and __root is the public entry point.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.EtaOutput
import com.cymero.my.type.EtaSlots
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.TimeSlots

@Suppress("RedundantVisibilityModifier")
public object GetTimeSlotQuerySelections {
  private val __slots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each etaSlots entry pairs one date string with its own list of slots, so times are grouped by
   * date. For example, two dates with three slots each give two entries that hold three times
   * each.
   */
  private val __etaSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slots",
      type = TimeSlots.type.list()
    )
    .selections(__slots)
    .build()
  )

  private val __eta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "etaSlots",
      type = EtaSlots.type.list()
    )
    .selections(__etaSlots)
    .build()
  )

  /**
   * store_close_time reads the variable closingTime and store_opening_time reads openingTime, so
   * the variable names differ from the argument names. Both arguments are nullable strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eta",
      type = EtaOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "store_close_time",
        value = CompiledVariable("closingTime")
      )
      .build(),
      CompiledArgument.Builder(
        name = "store_opening_time",
        value = CompiledVariable("openingTime")
      )
      .build()
    ))
    .selections(__eta)
    .build()
  )
}
