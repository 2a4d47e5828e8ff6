/*
 * Defines a GraphQL query, with no variables, that fetches a customer's saved addresses through
 * the Apollo runtime. The runtime sends the text from document() along with its id() and name().
 * It uses rootField() as the tree of selected fields and adapter() to parse the JSON reply into
 * nested Data, ShowCustomerAddress, AllAddress and Coffee objects. Every field is nullable, so
 * values missing from the reply parse as null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSavedAddressQuery_ResponseAdapter
import com.cymero.my.selections.GetSavedAddressQuerySelections

class GetSavedAddressQuery : Query<GetSavedAddressQuery.Data> {
  /**
   * Equality depends only on the class because the query carries no variables, so any two
   * instances are equal and hashCode matches.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated field adapter so it reads and writes Data as a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetSavedAddressQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.cymero.my.type.Query.type)
      .selections(GetSavedAddressQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public data class Data(
    public val showCustomerAddress: ShowCustomerAddress?,
  ) : Query.Data

  public data class ShowCustomerAddress(
    public val allAddresses: List<AllAddress?>?,
  )

  /**
   * Coordinates and the open, close and flag values all arrive as strings, so callers must parse
   * them.
   */
  public data class AllAddress(
    public val locationId: Int?,
    public val address: String?,
    public val state: String?,
    public val long: String?,
    public val lat: String?,
    public val phone: String?,
    public val selfcollect_open: String?,
    public val selfcollect_close: String?,
    public val name: String?,
    public val storeCmgId: String?,
    public val is_breakfast: String?,
    public val is_delivery: String?,
    public val is_selfcollect: String?,
    public val delivery_tier: String?,
    public val dinein: String?,
    public val selfcollect_tier: String?,
    public val curbside: String?,
    public val smartbox: String?,
    public val riderType: String?,
    public val delivery_open: String?,
    public val delivery_close: String?,
    public val selfcollect: String?,
    public val city: String?,
    public val zip: String?,
    public val country: String?,
    public val coffee: Coffee?,
  )

  public data class Coffee(
    public val name: String?,
    public val icon_url: String?,
  )

  public companion object {
    /**
     * Must change whenever OPERATION_DOCUMENT changes, since it identifies that exact text.
     */
    public const val OPERATION_ID: String =
        "fa8a1212856e2d880c245648893fa5f8e15f5e4eb1385215ff985bd6117dc76d"

    /**
     * This field list must match the data classes and the response adapter, or parsing will
     * misread the reply.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query getSavedAddress { showCustomerAddress { allAddresses { locationId address state long lat phone selfcollect_open selfcollect_close name storeCmgId is_breakfast is_delivery is_selfcollect delivery_tier dinein selfcollect_tier curbside smartbox riderType delivery_open delivery_close selfcollect city zip country coffee { name icon_url } } } }"

    public const val OPERATION_NAME: String = "getSavedAddress"
  }
}
