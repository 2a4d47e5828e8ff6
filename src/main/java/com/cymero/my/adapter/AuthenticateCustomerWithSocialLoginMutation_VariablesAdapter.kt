/*
 * Writes the social-login mutation's variables as seven named string values in a fixed order. Only
 * writing is supported: reading the variables back from JSON always throws.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation

public object AuthenticateCustomerWithSocialLoginMutation_VariablesAdapter :
    Adapter<AuthenticateCustomerWithSocialLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticateCustomerWithSocialLoginMutation {
    // Any attempt to parse these variables from JSON fails immediately with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticateCustomerWithSocialLoginMutation,
  ) {
    // Only name/value pairs are written here, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("firstname")
    // StringAdapter takes a non-null String, so every variable is always written and none is sent
    // as JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("socialId")
    StringAdapter.toJson(writer, customScalarAdapters, value.socialId)
    writer.name("socialLoginType")
    StringAdapter.toJson(writer, customScalarAdapters, value.socialLoginType)
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
  }
}
