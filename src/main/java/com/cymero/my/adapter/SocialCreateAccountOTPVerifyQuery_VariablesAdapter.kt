/*
 * Writes SocialCreateAccountOTPVerifyQuery's mobileNumber and otp as two string pairs into a
 * variables object that is already open.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SocialCreateAccountOTPVerifyQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SocialCreateAccountOTPVerifyQuery_VariablesAdapter : Adapter<SocialCreateAccountOTPVerifyQuery> {
  /**
   * Throws on every call before anything is read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialCreateAccountOTPVerifyQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialCreateAccountOTPVerifyQuery,
  ) {
    // Both values go through StringAdapter, so the otp is sent as text. An otp such as 0123 keeps
    // its leading zero, which would be lost if it were written as a JSON number.
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
  }
}
