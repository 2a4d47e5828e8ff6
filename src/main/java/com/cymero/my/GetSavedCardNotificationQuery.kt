/*
 * Defines a GraphQL query that takes no variables and reads the optional notification text under
 * savedCardNotification. The Apollo runtime sends the id, document and name from the companion
 * object. It decodes the JSON reply into Data through the response adapter, and rootField's
 * selections map the reply onto the Query root type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSavedCardNotificationQuery_ResponseAdapter
import com.cymero.my.selections.GetSavedCardNotificationQuerySelections

class GetSavedCardNotificationQuery() : Query<GetSavedCardNotificationQuery.Data> {
  /**
   * The class has no properties, so any two instances are interchangeable, and equality and
   * hashCode depend only on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetSavedCardNotificationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
    .selections(GetSavedCardNotificationQuerySelections.__root)
    .build()

  data class Data(
    val savedCardNotification: SavedCardNotification?
  ) : Query.Data

  data class SavedCardNotification(
    val notification: String?
  )

  companion object {
    const val OPERATION_ID: String = "781bebf209085cd97698e870e7eb8201e8f991086154be002174fb37f32eb911"

    val OPERATION_DOCUMENT: String = "query getSavedCardNotification { savedCardNotification { notification } }"

    const val OPERATION_NAME: String = "getSavedCardNotification"
  }
}
