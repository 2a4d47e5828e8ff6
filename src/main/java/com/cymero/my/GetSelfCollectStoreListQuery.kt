/*
 * Defines an Apollo GraphQL query that fetches self-collect store locations for one state. Apollo
 * calls serializeVariables to write the state variable into the request and sends document() or
 * id(). It then parses the JSON reply through adapter() into Data, LocationCollection and Location
 * objects, and rootField() describes the same field tree for the normalized cache.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSelfCollectStoreListQuery_ResponseAdapter
import com.cymero.my.adapter.GetSelfCollectStoreListQuery_VariablesAdapter
import com.cymero.my.selections.GetSelfCollectStoreListQuerySelections

/**
 * The state value is sent as the city argument of locationCollection, as written in
 * OPERATION_DOCUMENT.
 */
data class GetSelfCollectStoreListQuery(
  val state: String,
) : Query<GetSelfCollectStoreListQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSelfCollectStoreListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSelfCollectStoreListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(GetSelfCollectStoreListQuerySelections.root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val locationCollection: LocationCollection?,
  ) : Query.Data

  data class LocationCollection(
    val locations: List<Location>?,
  )

  /**
   * Every field is nullable, so callers must handle absent values, including id.
   */
  data class Location(
    val address: String?,
    val city: String?,
    val cmg_id: String?,
    val country: String?,
    val email: String?,
    val id: Int?,
    val lat: String?,
    val lng: String?,
    val name: String?,
    val phone: String?,
    val status: String?,
    val zip: String?,
    val selfcollect_tier: String?,
    val riderType: String?,
    val disabled_skus: String?,
  )

  companion object {
    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $state as a string template.
     */
    const val OPERATION_DOCUMENT: String =
        "query getSelfCollectStoreList(${'$'}state: String!) { locationCollection(city: ${'$'}state) { locations { address city cmg_id country email id lat lng name phone status zip selfcollect_tier riderType disabled_skus } } }"

    const val OPERATION_ID: String =
        "e442ff4647323de2c5c4b21fefcd7ac703d4d4779a4b5c8895f6980f512bc84d"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, getSelfCollectStoreList.
     */
    const val OPERATION_NAME: String = "getSelfCollectStoreList"
  }
}
