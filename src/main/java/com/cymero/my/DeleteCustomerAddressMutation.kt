/*
 * Describes a GraphQL mutation that deletes a customer address by its integer id, for the Apollo
 * runtime to send and parse. The id is written as the sole variable, and the reply decodes into
 * Data holding a nullable Boolean result.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.DeleteCustomerAddressMutation_ResponseAdapter
import com.cymero.my.adapter.DeleteCustomerAddressMutation_VariablesAdapter
import com.cymero.my.selections.DeleteCustomerAddressMutationSelections

/**
 * The id property holds the address id, while the id() override returns the operation id constant;
 * Kotlin lets a property and a function share a name.
 */
data class DeleteCustomerAddressMutation(
  val id: Int
) : Mutation<DeleteCustomerAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id as the Int! variable declared in the document.
    DeleteCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
    DeleteCustomerAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(DeleteCustomerAddressMutationSelections.__root).build()

  /**
   * A null deleteCustomerAddress is a distinct parsed outcome from false.
   */
  data class Data(
    val deleteCustomerAddress: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "969e53712be57c9e246c2c0012cf2202888d7f5e9366c6af2d0f4b149dffb0ed"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCustomerAddress(${'$'}id: Int!) { deleteCustomerAddress(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "DeleteCustomerAddress"
  }
}
