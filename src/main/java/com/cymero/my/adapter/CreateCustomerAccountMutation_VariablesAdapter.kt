/*
 * Writes the nine createCustomerAccount variables as JSON name/value pairs into an object the
 * caller has already opened. The adapter only works in that direction, because fromJson always
 * throws. Every variable goes through a non-null adapter, so each key is always present in the
 * output.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.CreateCustomerAccountMutation

object CreateCustomerAccountMutation_VariablesAdapter :
    Adapter<CreateCustomerAccountMutation> {
  /**
   * Variables are only sent and never parsed back, so any attempt to read them is treated as a
   * programming error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerAccountMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomerAccountMutation,
  ) {
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("date_of_birth")
    StringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)
    // is_subscribed is the only boolean variable; all the others, including date_of_birth, are
    // written as strings.
    writer.name("is_subscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)
    writer.name("referral_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.referral_code)
  }
}
