/*
 * Serializes the fourteen variables of the additional-attribute mutation, from cartId to
 * payment_method_instruction, as name/value pairs in a fixed order. fromJson throws
 * IllegalStateException instead of reading them. Every value goes through StringAdapter, so
 * latitude and longitude are sent as strings. No object is opened here, so the caller must begin
 * one on the writer first.
 */
package com.cymero.my.adapter

import com.cymero.my.AdditionalParameterMutation

object AdditionalParameterMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<AdditionalParameterMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AdditionalParameterMutation {
    // These variables are only written by this adapter, so any attempt to read them is treated as
    // misuse and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AdditionalParameterMutation) {
    writer.name("cartId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("type")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("storeCmgId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
    writer.name("latitude")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("channel")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("device")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.device)
    writer.name("email")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Names are written exactly as given, mixing camelCase and snake_case, and each must match the
    // variable name declared by the mutation.
    writer.name("collection_method")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.collection_method)
    writer.name("car_plate_number")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.car_plate_number)
    writer.name("note_to_driver")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.note_to_driver)
    writer.name("payment_method_channel_code")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_channel_code)
    writer.name("payment_method_channel_type")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_channel_type)
    writer.name("payment_method_instruction")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.payment_method_instruction)
  }
}
