/*
 * Writes the query's OrderNumber, SaveCard and token properties as three JSON string entries of
 * the request's variables.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.GetCybersourceDetailsQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object GetCybersourceDetailsQuery_VariablesAdapter : Adapter<GetCybersourceDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCybersourceDetailsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCybersourceDetailsQuery,
  ) {
    // Keys are case-sensitive: OrderNumber and SaveCard start with capitals while token does not,
    // and each must equal the variable name in the operation text; the caller supplies the
    // enclosing object.
    writer.name("OrderNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.OrderNumber)
    // SaveCard goes through StringAdapter, so it is sent as a JSON string, never as a JSON
    // boolean.
    writer.name("SaveCard")
    StringAdapter.toJson(writer, customScalarAdapters, value.SaveCard)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
