/*
 * Turns a SalesRuleByIdQuery's ruleId into a single name/value pair of the variables JSON, and the
 * object holds no state, so one instance serves every call.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SalesRuleByIdQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object SalesRuleByIdQuery_VariablesAdapter : Adapter<SalesRuleByIdQuery> {
  /**
   * Any call fails at once, before the reader is touched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesRuleByIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesRuleByIdQuery,
  ) {
    // There is no beginObject here, so the writer must already be inside the variables object, and
    // the pair lands wherever it is. StringAdapter takes a non-null String, so ruleId is always
    // written as a string and never as null.
    writer.name("ruleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ruleId)
  }
}
