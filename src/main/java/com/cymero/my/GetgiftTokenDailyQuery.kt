/*
 * Describes a GraphQL query for the Apollo client that takes no variables. It supplies the query
 * text, name and identifier, plus a response adapter that turns the JSON reply into Data. It also
 * supplies a compiled root field typed as Query, whose selections describe the reply's shape.
 * serializeVariables writes nothing because the query declares no arguments. Data holds a nullable
 * getgiftToken whose success and type may each be absent.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetgiftTokenDailyQuery_ResponseAdapter
import com.cymero.my.selections.GetgiftTokenDailyQuerySelections

class GetgiftTokenDailyQuery : Query<GetgiftTokenDailyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operations doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetgiftTokenDailyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(
    selections = GetgiftTokenDailyQuerySelections.__root
  ).build()

  /**
   * Equality rests only on the runtime class because the query has no properties, so any two
   * instances are equal and share the class-based hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val getgiftToken: GetgiftToken?
  ) : Query.Data

  data class GetgiftToken(
    val success: Boolean?,
    val type: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "6a66599680f3ba6099250c8b0c4b4940612c0c0660ffd891b0c8d009929951af"

    /**
     * The GraphQL query, minified and without comments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getgiftTokenDaily { getgiftToken { success type } }"

    const val OPERATION_NAME: String = "getgiftTokenDaily"
  }
}
