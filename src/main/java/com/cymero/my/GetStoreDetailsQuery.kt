/*
 * Describes the GraphQL query getStoreDetails, which fetches the location records matching one
 * store id, for the Apollo Kotlin runtime. The runtime identifies the operation by id(),
 * document() and name() and writes storeCmgID through serializeVariables. It parses the JSON reply
 * with adapter() into the nested Data, AllLocation and Location classes. rootField() supplies the
 * selection tree under the "data" root.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetStoreDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.GetStoreDetailsQuery_VariablesAdapter
import com.cymero.my.selections.GetStoreDetailsQuerySelections

data class GetStoreDetailsQuery(
  val storeCmgID: String
) : Query<GetStoreDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes storeCmgID, which the document binds to $storeCmgID and passes
    // as the cmg_id argument of allLocation.
    GetStoreDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetStoreDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetStoreDetailsQuerySelections.__root)
    .build()

  /**
   * Every level is nullable, so callers must handle a null allLocation, a null list and null
   * entries inside it.
   */
  data class Data(
    val allLocation: AllLocation?
  ) : Query.Data

  data class AllLocation(
    val locations: List<Location?>?
  )

  /**
   * All fields are String?, including lat, long and flags such as is_delivery, so callers parse
   * numbers and flags themselves. Keep these properties in step with the field list in
   * OPERATION_DOCUMENT.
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
    val phone: String?
  )

  companion object {
    /**
     * Returned by id(), which Apollo can send in place of the full document text.
     */
    const val OPERATION_ID: String =
        "6824cb84cdc73377da8bb7474bf5de4c80059581b29f1d73c088bd5785c7d38f"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not treat $storeCmgID as a string
     * template. The getter returns this text on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getStoreDetails(${'$'}storeCmgID: String!) { allLocation(cmg_id: ${'$'}storeCmgID) { locations { disabled_skus address city code coleslaw country created curbside delivery_close delivery_open delivery_tier dinein drivethru gesStoreId is_breakfast is_delivery is_selfcollect polygon lat launch_date legacy_store_id locationId long name riderType selfcollect_close selfcollect_open selfcollect_tier smartbox state storeCmgId storeName updated zip phone } } }"

    const val OPERATION_NAME: String = "getStoreDetails"
  }
}
