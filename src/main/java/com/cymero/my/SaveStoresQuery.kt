/*
 * Describes a GraphQL query for the Apollo runtime: the required Int locationId is sent as
 * $locationId, and the response's addCustomerAddress field is read into Data with a nullable
 * status flag. Variables go out through the variables adapter, and the reply comes back through
 * the response adapter.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SaveStoresQuery_ResponseAdapter
import com.cymero.my.adapter.SaveStoresQuery_VariablesAdapter
import com.cymero.my.selections.SaveStoresQuerySelections

data class SaveStoresQuery(
  val locationId: Int,
) : Query<SaveStoresQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's locationId as the value of the $locationId variable.
    SaveStoresQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SaveStoresQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.cymero.my.type.Query.type
      )
      .selections(selections = SaveStoresQuerySelections.__root)
      .build()

  data class Data(
    val addCustomerAddress: AddCustomerAddress?,
  ) : Query.Data

  data class AddCustomerAddress(
    val status: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "68a5730e71e7e1718ac0c422a1f02ad949a0d37178276180d6f777f9d45328a0"

    /**
     * Each ${'$'} template yields a literal dollar sign, so the text reads $locationId rather than
     * interpolating a Kotlin value.
     */
    val OPERATION_DOCUMENT: String =
        "query saveStores(${'$'}locationId: Int!) { addCustomerAddress(locationid: ${'$'}locationId) { status } }"

    const val OPERATION_NAME: String = "saveStores"
  }
}
