/*
 * Describes a GraphQL mutation that rewrites a saved address, given by its integer id, and reads
 * back only the result's __typename. serializeVariables passes the whole object to the variables
 * adapter. The document then builds the input object, putting state under region, postelCode under
 * postcode, and the remaining values under same-named fields. country_code, telephone,
 * default_shipping, default_billing, delivery_address and self_collect are fixed in the document
 * rather than taken from the properties, so no caller can change them. The reply is decoded
 * through adapter() into Data, where updateCustomerAddress is nullable.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdateCustomerAddressMutation_ResponseAdapter
import com.cymero.my.adapter.UpdateCustomerAddressMutation_VariablesAdapter
import com.cymero.my.selections.UpdateCustomerAddressMutationSelections

/**
 * Rewrites a saved delivery address with the same fields that creating one sends.
 */
data class UpdateCustomerAddressMutation(
  val id: Int,
  val address_name: String,
  val firstname: String,
  val lastname: String,
  val street: Optional<List<String?>?> = Optional.Absent,
  val lat: String,
  val long: String,
  val note_to_driver: String,
  val postelCode: String,
  val city: String,
  val state: String,
  val address_landmark: String
) : Mutation<UpdateCustomerAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // street is the only Optional variable and defaults to Optional.Absent. The document declares
    // $street as a nullable [String], so Absent leaves the variable out entirely, while
    // Optional.Present(null) sends an explicit null.
    UpdateCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCustomerAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
    .selections(UpdateCustomerAddressMutationSelections.__root)
    .build()

  data class Data(
    val updateCustomerAddress: UpdateCustomerAddress?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so a non-null updateCustomerAddress shows that the mutation
   * returned an object, but no updated address fields come back.
   */
  data class UpdateCustomerAddress(
    val `__typename`: String
  )

  companion object {
    const val OPERATION_ID: String =
        "928755aafeee4499df7eea96a8f406d40112847621d4e64251f6b597ecee76e8"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCustomerAddress(${'$'}id: Int!, ${'$'}address_name: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}street: [String], ${'$'}lat: String!, ${'$'}long: String!, ${'$'}note_to_driver: String!, ${'$'}postelCode: String!, ${'$'}city: String!, ${'$'}state: String!, ${'$'}address_landmark: String!) { updateCustomerAddress(id: ${'$'}id, input: { region: { region: ${'$'}state } country_code: MY street: ${'$'}street telephone: \"777777777\" postcode: ${'$'}postelCode city: ${'$'}city firstname: ${'$'}firstname lastname: ${'$'}lastname default_shipping: false default_billing: false address_name: ${'$'}address_name lat: ${'$'}lat long: ${'$'}long note_to_driver: ${'$'}note_to_driver delivery_address: true self_collect: false address_landmark: ${'$'}address_landmark }) { __typename } }"

    const val OPERATION_NAME: String = "UpdateCustomerAddress"
  }
}
