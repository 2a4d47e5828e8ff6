/*
 * Defines a GraphQL query that asks for the delivery locations near a latitude/longitude pair. The
 * two constructor values are written out as the operation's variables by the variables adapter.
 * The JSON response is parsed into Data, and then into DeliveryLocation and Location, by the
 * response adapter. rootField links the selection set to the schema's Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetStoreByLatLongQuery_ResponseAdapter
import com.cymero.my.adapter.GetStoreByLatLongQuery_VariablesAdapter
import com.cymero.my.selections.GetStoreByLatLongQuerySelections

data class GetStoreByLatLongQuery(
    val latitude: Double,
    val longitude: Double
) : Query<GetStoreByLatLongQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes latitude and longitude under the names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetStoreByLatLongQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetStoreByLatLongQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.cymero.my.type.Query.type
      )
      .selections(GetStoreByLatLongQuerySelections.__root)
      .build()

  /**
   * deliveryLocation is null when the response has no value for that field.
   */
  data class Data(
    val deliveryLocation: DeliveryLocation?
  ) : Query.Data

  data class DeliveryLocation(
    val locations: List<Location?>?
  )

  /**
   * Every field is a nullable String, including lat and long, so callers must parse any numbers
   * themselves.
   */
  data class Location(
    val storeCmgId: String?,
    val name: String?,
    val locationId: String?,
    val lat: String?,
    val long: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val is_delivery: String?,
    val delivery_tier: String?,
    val polygon: String?,
    val delivery_close: String?,
    val delivery_open: String?,
    val riderType: String?,
    val is_breakfast: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "adcb2a8ce42ba2b636221a99c4fc606f523bc69338725bb3a43ef36af63e433f"

    /**
     * The escaped dollar signs stay literal, so $latitude and $longitude reach the server as
     * GraphQL variables and are not Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getStoreByLatLong(\$latitude: Float!, \$longitude: Float!) { deliveryLocation(lat: \$latitude, long: \$longitude) { locations { storeCmgId name locationId lat long address city city state zip is_delivery delivery_tier polygon delivery_close delivery_open riderType is_breakfast } } }"

    const val OPERATION_NAME: String = "getStoreByLatLong"
  }
}
