/*
 * Writes a DeleteCustomerAddressMutation's id as the request's only variable, using IntAdapter so
 * it goes out as a JSON number rather than a string.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.DeleteCustomerAddressMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object DeleteCustomerAddressMutation_VariablesAdapter : Adapter<DeleteCustomerAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCustomerAddressMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCustomerAddressMutation,
  ) {
    // Since id is an Int, a value such as 42 is written as 42, not "42"; changing the property's
    // type also means swapping the adapter to match.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
