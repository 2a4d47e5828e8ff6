/*
 * Sends a GraphQL mutation that sets a customer's first name, last name and subscription flag,
 * then reads back the stored names. The constructor values are written as variables by the
 * variables adapter. The response is parsed by the response adapter into Data, UpdateCustomer and
 * Customer. rootField hands Apollo the selection tree under the root Mutation type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdateProfileWithoutDobMutation_ResponseAdapter
import com.cymero.my.adapter.UpdateProfileWithoutDobMutation_VariablesAdapter
import com.cymero.my.selections.UpdateProfileWithoutDobMutationSelections

data class UpdateProfileWithoutDobMutation(
  val firstname: String,
  val lastname: String,
  val is_subscribed: Boolean
) : Mutation<UpdateProfileWithoutDobMutation.Data> {
  /**
   * The identifier is kept paired with OPERATION_DOCUMENT, so editing the document text needs a
   * matching new identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateProfileWithoutDobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateProfileWithoutDobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.cymero.my.type.Mutation.type
  ) 
  .selections(UpdateProfileWithoutDobMutationSelections.__root)
  .build()

  /**
   * updateCustomer may be null in the response, but once present its customer is non-null.
   */
  data class Data(
    val updateCustomer: UpdateCustomer?
  ) : Mutation.Data

  data class UpdateCustomer(
    val customer: Customer
  )

  data class Customer(
    val firstname: String?,
    val lastname: String?
  )

  companion object {
    const val OPERATION_ID: String = "13434cb09183fd9e300f9fc3e0c8ce1d68fdb8443f542f8eb7402c4b80c20798"

    /**
     * Each ${'$'} yields a literal dollar sign, and the three variables must match the constructor
     * properties.
     */
    val OPERATION_DOCUMENT: String = 
        "mutation UpdateProfileWithoutDob(${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}is_subscribed: Boolean!) { updateCustomer(input: { firstname: ${'$'}firstname lastname: ${'$'}lastname is_subscribed: ${'$'}is_subscribed } ) { customer { firstname lastname } } }"

    const val OPERATION_NAME: String = "UpdateProfileWithoutDob"
  }
}
