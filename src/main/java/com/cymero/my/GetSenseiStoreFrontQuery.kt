/*
 * Defines a GraphQL query with no variables that fetches the storefront instance context, plus the
 * typed classes its response is read into. The client takes the operation's identity and text from
 * id(), document() and name(). adapter() turns the response JSON into Data, which holds one
 * nullable DataServicesStorefrontInstanceContext. rootField() describes the selection tree
 * starting from the schema's Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSenseiStoreFrontQuery_ResponseAdapter
import com.cymero.my.selections.GetSenseiStoreFrontQuerySelections

class GetSenseiStoreFrontQuery : Query<GetSenseiStoreFrontQuery.Data> {
  /**
   * Equality depends only on the class, because there are no variables, so any two instances are
   * equal. hashCode hashes the class to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetSenseiStoreFrontQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymero.my.type.Query.type)
        .selections(GetSenseiStoreFrontQuerySelections.__root)
        .build()

  /**
   * With no variables to send, nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  data class Data(
    val dataServicesStorefrontInstanceContext: DataServicesStorefrontInstanceContext?,
  ) : Query.Data

  /**
   * Every field is nullable, so any of them may be null after parsing.
   */
  data class DataServicesStorefrontInstanceContext(
    val environment_id: String?,
    val store_code: String?,
    val store_id: Int?,
    val environment: String?,
    val base_currency_code: String?,
    val store_name: String?,
    val store_url: String?,
    val store_view_currency_code: String?,
    val store_view_id: Int?,
    val store_view_name: String?,
    val website_id: Int?,
    val website_name: String?,
    val store_view_code: String?,
    val website_code: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4f71f716ee1c341ced811e4188f7020c1a826b960db099ed132d217a16388c8e"

    /**
     * Selects the same fourteen fields, in the same order, as
     * DataServicesStorefrontInstanceContext.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getSenseiStoreFront { dataServicesStorefrontInstanceContext { environment_id store_code store_id environment base_currency_code store_name store_url store_view_currency_code store_view_id store_view_name website_id website_name store_view_code website_code } }"

    const val OPERATION_NAME: String = "getSenseiStoreFront"
  }
}
