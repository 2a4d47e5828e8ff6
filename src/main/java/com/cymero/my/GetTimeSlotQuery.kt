/*
 * Defines a GraphQL query that sends a store opening time and closing time and reads back delivery
 * slots grouped by date. The Apollo runtime calls serializeVariables to write the two times
 * through the variables adapter, sends the text from document(), and parses the reply with
 * adapter() into Data, then Eta, then EtaSlot, then Slot. rootField() describes the same selection
 * tree under the root Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetTimeSlotQuery_ResponseAdapter
import com.cymero.my.adapter.GetTimeSlotQuery_VariablesAdapter
import com.cymero.my.selections.GetTimeSlotQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress(
  "UNCHECKED_CAST",
  "ClassName",
  "PackageDirectoryMismatch",
  "PackageDirectoryMismatch",
  "PropertyName",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryOptInAnnotation",
  "UnusedImport",
)
/**
 * As a data class, two queries with equal opening and closing times compare equal and have the
 * same hash code.
 */
data class GetTimeSlotQuery(
  val openingTime: String,
  val closingTime: String
) : Query<GetTimeSlotQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes openingTime and closingTime, which fill the non-null $openingTime and
    // $closingTime variables in the document.
    GetTimeSlotQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTimeSlotQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
    ).selections(GetTimeSlotQuerySelections.__root).build()

  /**
   * Every level is nullable, so callers must handle a null eta, a null list of slots, or a null
   * date or time.
   */
  data class Data(
    val eta: Eta?
  ) : Query.Data

  data class Eta(
    val etaSlots: List<EtaSlot>?
  )

  data class EtaSlot(
    val date: String?,
    val slots: List<Slot>?
  )

  data class Slot(
    val time: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b29201f1262b0703c1d0479388e0ed213bf5863441a73279ee86ff704e10f08d"

    /**
     * The ${'$'} form puts a literal dollar sign in the text, because a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getTimeSlot(${'$'}openingTime: String!, ${'$'}closingTime: String!) { eta(store_opening_time: ${'$'}openingTime, store_close_time: ${'$'}closingTime) { etaSlots { date slots { time } } } }"

    const val OPERATION_NAME: String = "getTimeSlot"
  }
}
