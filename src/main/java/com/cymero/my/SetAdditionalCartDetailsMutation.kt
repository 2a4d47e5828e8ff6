/*
 * Defines a GraphQL mutation that sends twenty string variables for a cart and parses a reply
 * holding one nullable Boolean. The Apollo runtime gets the query text from document(), id() and
 * name(), then calls serializeVariables to write this object's properties as variables. It then
 * reads the response through adapter() into Data, and rootField() describes that response's shape.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetAdditionalCartDetailsMutation_ResponseAdapter
import com.cymero.my.adapter.SetAdditionalCartDetailsMutation_VariablesAdapter
import com.cymero.my.selections.SetAdditionalCartDetailsMutationSelections
import java.io.IOException

/**
 * Every property is a non-null String, matching the String! declarations in OPERATION_DOCUMENT, so
 * an empty value must be passed as "" rather than null.
 */
data class SetAdditionalCartDetailsMutation(
  val cart_id: String,
  val type: String,
  val storeCmgId: String,
  val latitude: String,
  val longitude: String,
  val channel: String,
  val device: String,
  val email: String,
  val collection_method: String,
  val car_plate_number: String,
  val note_to_driver: String,
  val payment_method_channel_type: String,
  val payment_method_channel_code: String,
  val payment_method_instruction: String,
  val payment_method: String,
  val delivery_comment: String,
  val delivery_date: String,
  val delivery_time: String,
  val contactless_delivery: String,
  val guest_email: String
) : Mutation<SetAdditionalCartDetailsMutation.Data> {
  /**
   * Kept beside OPERATION_DOCUMENT, so editing the document without also replacing this id leaves
   * the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads the properties of this instance; any
   * IOException comes from writing to the writer.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      SetAdditionalCartDetailsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      SetAdditionalCartDetailsMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with the generated
   * selections attached.
   */
  override fun rootField(): CompiledField = 
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(SetAdditionalCartDetailsMutationSelections.__root)
      .build()

  /**
   * The flag is nullable, so callers must handle a null result as well as true or false.
   */
  data class Data(
    val setAdditionalCartDetails: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "bc0b3250ac721cabd215fbca1b480f05d14641fc2c903d33d632ec636ef1b2da"

    /**
     * The flat variables are regrouped under input as add_extra_attribute, payment_method.code and
     * delivery_information, while self_quarantine is always sent as the literal "1".
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setAdditionalCartDetails(\$cart_id: String!, \$type: String!, \$storeCmgId: String!, \$latitude: String!, \$longitude: String!, \$channel: String!, \$device: String!, \$email: String!, \$collection_method: String!, \$car_plate_number: String!, \$note_to_driver: String!, \$payment_method_channel_type: String!, \$payment_method_channel_code: String!, \$payment_method_instruction: String!, \$payment_method: String!, \$delivery_comment: String!, \$delivery_date: String!, \$delivery_time: String!, \$contactless_delivery: String!, \$guest_email: String!) { setAdditionalCartDetails(input: { cart_id: \$cart_id add_extra_attribute: { type: \$type storeCmgId: \$storeCmgId latitude: \$latitude longitude: \$longitude channel: \$channel device: \$device email: \$email collection_method: \$collection_method car_plate_number: \$car_plate_number note_to_driver: \$note_to_driver payment_method_channel_type: \$payment_method_channel_type payment_method_channel_code: \$payment_method_channel_code payment_method_instruction: \$payment_method_instruction }  payment_method: { code: \$payment_method }  delivery_information: { delivery_comment: \$delivery_comment delivery_date: \$delivery_date delivery_time: \$delivery_time contactless_delivery: \$contactless_delivery self_quarantine: \"1\" }  guest_email: \$guest_email } ) }"

    /**
     * This matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "setAdditionalCartDetails"
  }
}
