/*
 * Describes a GraphQL query with no variables for the Apollo Kotlin runtime that reads the store's
 * breakfast time settings. The response adapter parses the reply into Data, then StoreConfig, then
 * Breakfast_time. Because the class holds no state, equality is decided by class alone.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.BreakFastConfigQuery_ResponseAdapter
import com.cymero.my.selections.BreakFastConfigQuerySelections

class BreakFastConfigQuery : Query<BreakFastConfigQuery.Data> {
  /**
   * Any two instances compare equal, and hashCode below returns the class hash, so the two stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This query takes no variables.
  }

  override fun adapter(): Adapter<Data> = BreakFastConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymero.my.type.Query.type)
    .selections(BreakFastConfigQuerySelections.__root)
    .build()

  data class Data(
    val storeConfig: StoreConfig?
  ) : Query.Data

  data class StoreConfig(
    val breakfast_time: Breakfast_time?
  )

  /**
   * The times and the status are kept as the raw strings from the response, and nothing here
   * parses or compares them.
   */
  data class Breakfast_time(
    val status: String?,
    val start_time: String?,
    val end_time: String?,
    val current_time: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "cd70c579f2ca2965b82e1eb98c9a389123aa96b9aa88f895f5427ad4ffc2ce7d"

    /**
     * There are no variables, so the string needs no ${'$'} escapes.
     */
    val OPERATION_DOCUMENT: String =
         "query BreakFastConfig { storeConfig { breakfast_time { status start_time end_time current_time } } }"

    const val OPERATION_NAME: String = "BreakFastConfig"
  }
}
