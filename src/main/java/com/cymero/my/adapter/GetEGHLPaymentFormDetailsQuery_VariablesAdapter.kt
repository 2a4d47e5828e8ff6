/*
 * Writes the query's OrderNumber and Token properties as two JSON string entries of the request's
 * variables object.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetEGHLPaymentFormDetailsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetEGHLPaymentFormDetailsQuery_VariablesAdapter : Adapter<GetEGHLPaymentFormDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEGHLPaymentFormDetailsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Appends to an object the caller has already begun and will end; both values are non-null
   * Strings, so neither entry is ever written as JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEGHLPaymentFormDetailsQuery,
  ) {
    writer.name("OrderNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.OrderNumber)
    // Key case matters: this one is Token with a capital T.
    writer.name("Token")
    StringAdapter.toJson(writer, customScalarAdapters, value.Token)
  }
}
