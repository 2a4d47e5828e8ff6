/*
 * Describes one GraphQL mutation that creates a customer address and returns its new id. The
 * constructor properties are the operation's variables: serializeVariables passes this object to
 * the variables adapter to write them as JSON, and document() supplies the mutation text that
 * refers to them by name. Responses are parsed through adapter() into Data. rootField() gives the
 * selection tree starting at the schema's Mutation type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CreateCustomerAddressMutation_ResponseAdapter
import com.cymero.my.adapter.CreateCustomerAddressMutation_VariablesAdapter
import com.cymero.my.selections.CreateCustomerAddressMutationSelections
import java.io.IOException

/**
 * createCustomerAddress(input: { region: { region: $state }  country_code: MY street: $street telephone: "777777777" postcode: $postelCode city: $city firstname: $firstname lastname: $lastname default_shipping: false default_billing: false address_name: $address_name lat: $lat long: $long note_to_driver: $note_to_driver delivery_address: true self_collect: false address_landmark: $address_landmark }
 */
data class CreateCustomerAddressMutation(
  val address_name: String,
  val firstname: String,
  val lastname: String,
  val street: Optional<List<String>> = Optional.Absent,
  val city: String,
  val state: String,
  val lat: String,
  val long: String,
  val note_to_driver: String,
  val postelCode: String,
  val address_landmark: String
) : Mutation<CreateCustomerAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, so the values written come from the
   * constructor properties. The variable names declared in OPERATION_DOCUMENT must stay in step
   * with those properties.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = CreateCustomerAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(CreateCustomerAddressMutationSelections.__root).build()

  /**
   * Both createCustomerAddress and its id are nullable, so a response with either one null still
   * parses. Callers must check for null before using the new address id.
   */
  data class Data(
    val createCustomerAddress: CreateCustomerAddress?
  ) : Mutation.Data

  data class CreateCustomerAddress(
    val id: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "7371470416ef6432fd9264139d6b4a890dbb65cd7eedcea7455abb4b245da1e4"

    /**
     * Callers supply only the variables. The text wraps $state inside region and fixes
     * country_code MY, the telephone literal, default_shipping and default_billing false,
     * delivery_address true and self_collect false, so every address created this way carries
     * those values. street is the only variable declared without !, matching its Optional
     * parameter with an Absent default.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateCustomerAddress(${'$'}address_name: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}street: [String], ${'$'}city: String!, ${'$'}state: String!, ${'$'}lat: String!, ${'$'}long: String!, ${'$'}note_to_driver: String!, ${'$'}postelCode: String!, ${'$'}address_landmark: String!) { createCustomerAddress(input: { region: { region: ${'$'}state }  country_code: MY street: ${'$'}street telephone: \"777777777\" postcode: ${'$'}postelCode city: ${'$'}city firstname: ${'$'}firstname lastname: ${'$'}lastname default_shipping: false default_billing: false address_name: ${'$'}address_name lat: ${'$'}lat long: ${'$'}long note_to_driver: ${'$'}note_to_driver delivery_address: true self_collect: false address_landmark: ${'$'}address_landmark } ) { id } }"

    /**
     * Must match the name written after mutation in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CreateCustomerAddress"
  }
}
