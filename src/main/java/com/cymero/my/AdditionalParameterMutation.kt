/*
 * Describes one GraphQL mutation that a client can send to set extra attributes on a cart. The
 * instance's fourteen String properties are its variables, written out by the generated variables
 * adapter. The reply is read into Data through the generated response adapter. id, document and
 * name return the constants in the companion object. rootField gives the shape of the expected
 * reply.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.AdditionalParameterMutation_ResponseAdapter
import com.cymero.my.adapter.AdditionalParameterMutation_VariablesAdapter
import com.cymero.my.selections.AdditionalParameterMutationSelections

/**
 * Each property matches a non-null String variable of the same name in OPERATION_DOCUMENT, so a
 * rename or a new property needs the document changed with it.
 */
data class AdditionalParameterMutation(val cartId: String, val type: String, val storeCmgId: String, val latitude: String, val longitude: String, val channel: String, val device: String, val email: String, val collection_method: String, val car_plate_number: String, val note_to_driver: String, val payment_method_channel_code: String, val payment_method_channel_type: String, val payment_method_instruction: String) : Mutation<AdditionalParameterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance to the generated adapter, which writes the variables one by one
    // into the JSON writer.
    AdditionalParameterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AdditionalParameterMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the reply under a "data" field of the schema's Mutation type, with the selections object
   * giving the fields beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(AdditionalParameterMutationSelections.__root)
  .build()

  data class Data(
    val setAdditionalAttribute: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e3735a63430c9755bac0246a8351ed018d5a8933cebbabcf26af0c1bebaf6206"

    const val OPERATION_NAME: String = "additionalParameter"

    /**
     * Only cartId becomes the top-level cart_id argument; the other thirteen variables are packed
     * into the add_extra_attribute input object.
     */
    val OPERATION_DOCUMENT: String =
        "mutation additionalParameter(\$cartId: String!, \$type: String!, \$storeCmgId: String!, \$latitude: String!, \$longitude: String!, \$channel: String!, \$device: String!, \$email: String!, \$collection_method: String!, \$car_plate_number: String!, \$note_to_driver: String!, \$payment_method_channel_code: String!, \$payment_method_channel_type: String!, \$payment_method_instruction: String!) { setAdditionalAttribute(cart_id: \$cartId, add_extra_attribute: { type: \$type storeCmgId: \$storeCmgId latitude: \$latitude longitude: \$longitude channel: \$channel device: \$device email: \$email collection_method: \$collection_method car_plate_number: \$car_plate_number note_to_driver: \$note_to_driver payment_method_channel_code: \$payment_method_channel_code payment_method_channel_type: \$payment_method_channel_type payment_method_instruction: \$payment_method_instruction } ) }"
  }
}
