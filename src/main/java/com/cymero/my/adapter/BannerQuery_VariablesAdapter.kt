/*
 * Writes BannerQuery's storeCode, user_type and group_id into the variables object Apollo is
 * building, each as a name followed by one StringAdapter value. All three are always written, and
 * the keys must match the variables declared in that query's document exactly, underscores
 * included.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.BannerQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object BannerQuery_VariablesAdapter : Adapter<BannerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BannerQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerQuery,
  ) {
    // Each name() call must be followed immediately by its StringAdapter value, so these lines
    // stay in pairs.
    writer.name("storeCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCode)
    writer.name("user_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_type)
    writer.name("group_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.group_id)
  }
}
