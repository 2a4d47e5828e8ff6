/*
 * Defines the GraphQL query that asks the server for self-collect store locations around a
 * latitude and longitude, for use with an Apollo Kotlin client. The two coordinates are written
 * out as the operation's variables by the variables adapter. The response adapter reads the reply
 * into nested Data, SelfcollectLocation, Location and Coffee objects. The operation's identity
 * comes from the companion constants.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SelfCollectStorebyLatLongQuery_ResponseAdapter
import com.cymero.my.adapter.SelfCollectStorebyLatLongQuery_VariablesAdapter
import com.cymero.my.selections.SelfCollectStorebyLatLongQuerySelections

/**
 * Being a data class, two queries with the same coordinates compare equal.
 */
data class SelfCollectStorebyLatLongQuery(
  val latitude: Double,
  val longitude: Double,
) : Query<SelfCollectStorebyLatLongQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares both variables as Float!, which maps to Kotlin Double, so neither
   * coordinate may be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SelfCollectStorebyLatLongQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> = SelfCollectStorebyLatLongQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the schema's Query type. Its selections mirror the document, so Apollo can walk
   * the result field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.cymero.my.type.Query.type
  )
    .selections(selections = SelfCollectStorebyLatLongQuerySelections.__root)
    .build()

  /**
   * The field is nullable, so a null selfcollectLocation from the server parses without failing.
   */
  data class Data(
    val selfcollectLocation: SelfcollectLocation?,
  ) : Query.Data

  data class SelfcollectLocation(
    val locations: List<Location>?,
  )

  /**
   * Every field, including lat, long and the yes/no style flags, arrives as a nullable String, so
   * callers must parse and null-check them.
   */
  data class Location(
    val disabled_skus: String?,
    val address: String?,
    val city: String?,
    val code: String?,
    val coleslaw: String?,
    val country: String?,
    val created: String?,
    val curbside: String?,
    val delivery_close: String?,
    val delivery_open: String?,
    val delivery_tier: String?,
    val dinein: String?,
    val drivethru: String?,
    val gesStoreId: String?,
    val is_breakfast: String?,
    val is_delivery: String?,
    val is_selfcollect: String?,
    val polygon: String?,
    val lat: String?,
    val launch_date: String?,
    val legacy_store_id: String?,
    val locationId: String?,
    val long: String?,
    val name: String?,
    val riderType: String?,
    val selfcollect_close: String?,
    val selfcollect_open: String?,
    val selfcollect_tier: String?,
    val smartbox: String?,
    val state: String?,
    val storeCmgId: String?,
    val storeName: String?,
    val updated: String?,
    val zip: String?,
    val phone: String?,
    val store_time: String?,
    val coffee: Coffee?,
  )

  data class Coffee(
    val name: String?,
    val icon_url: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c4f0f81a42382d6b7c18e2158900b8bf09c71b4866bddf0fff8a371715981968"

    /**
     * The text, the selections and the response adapter must list the same fields. Changing one
     * without the others breaks parsing.
     */
    val OPERATION_DOCUMENT: String =
        "query selfCollectStorebyLatLong(\$latitude: Float!, \$longitude: Float!) { selfcollectLocation(lat: \$latitude, long: \$longitude) { locations { disabled_skus address city code coleslaw country created curbside delivery_close delivery_open delivery_tier dinein drivethru gesStoreId is_breakfast is_delivery is_selfcollect polygon lat launch_date legacy_store_id locationId long name riderType selfcollect_close selfcollect_open selfcollect_tier smartbox state storeCmgId storeName updated zip phone store_time coffee { name icon_url } } } }"

    const val OPERATION_NAME: String = "selfCollectStorebyLatLong"
  }
}
