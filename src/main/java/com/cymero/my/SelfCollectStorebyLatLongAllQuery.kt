/*
 * Defines a GraphQL query with no variables that asks for every location's store details,
 * including nested coffee info. An Apollo client takes the operation text, id and name from this
 * class to send the request. It then decodes the JSON reply through adapter() into Data,
 * AllLocation, Location and Coffee. rootField() describes the same selection tree from the data
 * root for Apollo's cache.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SelfCollectStorebyLatLongAllQuery_ResponseAdapter
import com.cymero.my.selections.SelfCollectStorebyLatLongAllQuerySelections

class SelfCollectStorebyLatLongAllQuery() : Query<SelfCollectStorebyLatLongAllQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so this writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated adapter for Data so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = SelfCollectStorebyLatLongAllQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
  .selections(SelfCollectStorebyLatLongAllQuerySelections.__root)
  .build()

  /**
   * The query holds no state, so every instance equals every other one; hashCode uses the class,
   * which keeps equal instances hashing alike.
   */
  override fun equals(other: Any?): Boolean =
      other is SelfCollectStorebyLatLongAllQuery

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Every level is nullable, so a missing or null allLocation, list or list entry parses as null.
   */
  data class Data(
    val allLocation: AllLocation?
  ) : Query.Data

  data class AllLocation(
    val locations: List<Location?>?
  )

  /**
   * All of these store attributes, including lat and long, arrive as nullable strings, so callers
   * must parse any numbers or flags themselves.
   */
  data class Location(
    val storeCmgId: String?,
    val storeName: String?,
    val name: String?,
    val locationId: String?,
    val is_breakfast: String?,
    val is_selfcollect: String?,
    val is_delivery: String?,
    val coleslaw: String?,
    val disabled_skus: String?,
    val drivethru: String?,
    val curbside: String?,
    val smartbox: String?,
    val dinein: String?,
    val delivery_open: String?,
    val delivery_close: String?,
    val selfcollect_open: String?,
    val selfcollect_close: String?,
    val lat: String?,
    val long: String?,
    val riderType: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val phone: String?,
    val country: String?,
    val zip: String?,
    val selfcollect_tier: String?,
    val delivery_tier: String?,
    val store_time: String?,
    val coffee: Coffee?
  )

  data class Coffee(
    val name: String?,
    val icon_url: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "3e34e78abb35b232dd8c4094c6e770fb0f0e029ce50b2b75c74e990f0a0deb0b"

    /**
     * This is the text sent to the server, and its fields line up one to one with Location and
     * Coffee.
     */
    val OPERATION_DOCUMENT: String =
        "query selfCollectStorebyLatLongAll { allLocation { locations { storeCmgId storeName name locationId is_breakfast is_selfcollect is_delivery coleslaw disabled_skus drivethru curbside smartbox dinein delivery_open delivery_close selfcollect_open selfcollect_close lat long riderType address city state phone country zip selfcollect_tier delivery_tier store_time coffee { name icon_url } } } }"

    const val OPERATION_NAME: String = "selfCollectStorebyLatLongAll"
  }
}
