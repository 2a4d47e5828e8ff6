/*
 * Describes a GraphQL query with no variables that reads the saved addresses under the customer
 * field, for the Apollo Kotlin runtime. The runtime sends the text from document() under the name
 * from name(), and serializeVariables writes nothing. adapter() parses the reply into Data, then
 * Customer, then a list of Address, each with a nested Region. Because the query carries no state,
 * equality and hashing depend only on the class.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCustomerAddressQuery_ResponseAdapter
import com.cymero.my.selections.GetCustomerAddressQuerySelections
import com.cymero.my.type.CountryCodeEnum

class GetCustomerAddressQuery : Query<GetCustomerAddressQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class alone, which matches equals, so equal instances share one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCustomerAddressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
  .selections(GetCustomerAddressQuerySelections.__root)
  .build()

  data class Data(
    val customer: Customer?,
  ) : Query.Data

  /**
   * Both the list and the customer holding it may be null, so callers must handle a missing
   * customer as well as a missing list.
   */
  data class Customer(
    val addresses: List<Address>?,
  )

  /**
   * Every field is nullable, and street may contain null entries. long and lat arrive as strings,
   * not numbers.
   */
  data class Address(
    val id: Int?,
    val firstname: String?,
    val street: List<String?>?,
    val address_name: String?,
    val city: String?,
    val region: Region?,
    val postcode: String?,
    val country_code: CountryCodeEnum?,
    val note_to_driver: String?,
    val long: String?,
    val lat: String?,
    val address_landmark: String?,
  )

  /**
   * Wraps a single string because the document selects region { region } rather than a scalar.
   */
  data class Region(
    val region: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bb891b05daea57ccbe4b7e1f753502deb16d9e30426bdc2541f664d438477b6b"

    val OPERATION_DOCUMENT: String
      get() = "query GetCustomerAddress { customer { addresses { id firstname street address_name city region { region } postcode country_code note_to_driver long lat address_landmark } } }"

    const val OPERATION_NAME: String = "GetCustomerAddress"
  }
}
