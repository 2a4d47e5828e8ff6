/*
 * Serializes the variables of the cart-details mutation: toJson writes twenty named string
 * arguments taken from the mutation object, while fromJson always throws, so this adapter only
 * ever writes.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetAdditionalCartDetailsMutation

object SetAdditionalCartDetailsMutation_VariablesAdapter :
    Adapter<SetAdditionalCartDetailsMutation> {
  /**
   * Variables are only sent, never parsed, so any attempt to read them fails with an
   * IllegalStateException instead of building a mutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetAdditionalCartDetailsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each field goes through the non-null StringAdapter and none is skipped, so all twenty
   * variables appear in every request, each as a JSON string.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetAdditionalCartDetailsMutation
  ) {
    // These literal keys are the variable names the request carries; renaming a property of the
    // mutation does not change what is sent unless the string here changes too.
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.cart_id)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("storeCmgId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
    // latitude and longitude are written as strings, not numbers, whatever they hold.
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("device")
    StringAdapter.toJson(writer, customScalarAdapters, value.device)
    // email and guest_email are separate variables, and both are always written.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("collection_method")
    StringAdapter.toJson(writer, customScalarAdapters, value.collection_method)
    writer.name("car_plate_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.car_plate_number)
    writer.name("note_to_driver")
    StringAdapter.toJson(writer, customScalarAdapters, value.note_to_driver)
    writer.name("payment_method_channel_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_channel_type)
    writer.name("payment_method_channel_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_channel_code)
    writer.name("payment_method_instruction")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_instruction)
    writer.name("payment_method")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_method)
    writer.name("delivery_comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.delivery_comment)
    // delivery_date and delivery_time are passed through as text, with no formatting or checking
    // here.
    writer.name("delivery_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.delivery_date)
    writer.name("delivery_time")
    StringAdapter.toJson(writer, customScalarAdapters, value.delivery_time)
    writer.name("contactless_delivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactless_delivery)
    writer.name("guest_email")
    StringAdapter.toJson(writer, customScalarAdapters, value.guest_email)
  }
}
