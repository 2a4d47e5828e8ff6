/*
 * Defines a GraphQL query with no variables that reads three app status flags from the store
 * configuration. The result is parsed through the generated response adapter into Data and then
 * StoreConfig. document(), id() and name() return the companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.StoreConfigMainQuery_ResponseAdapter
import com.cymero.my.selections.StoreConfigMainQuerySelections

class StoreConfigMainQuery : Query<StoreConfigMainQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = StoreConfigMainQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.cymero.my.type.Query.type).
      selections(StoreConfigMainQuerySelections.root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "2378c5886436fa9acf6a9b615cb816be9b36da32168f65c2e800cca7d6c67422"

    /**
     * The query takes no arguments, which matches the empty serializeVariables body.
     */
    const val OPERATION_DOCUMENT: String =
        "query storeConfigMainQuery { storeConfig { app_force_update app_maintenance app_updated_version_available } }"

    const val OPERATION_NAME: String = "storeConfigMainQuery"
  }

  /**
   * storeConfig is null when the server returns null for that field, so callers must check it
   * before reading the flags.
   */
  data class Data(
    val storeConfig: StoreConfig?
  ) : Query.Data

  /**
   * The flags arrive as nullable strings rather than booleans, so each caller decides how to
   * interpret their values.
   */
  data class StoreConfig(
    val app_force_update: String?,
    val app_maintenance: String?,
    val app_updated_version_available: String?
  )
}
