/*
 * Serializes the variables of GetSensiRecommendationQuery into JSON for the request. Eight
 * variables are always written with non-null adapters. cart_skus is an Optional and is written
 * only when it is present. Reading variables back is not supported, and fromJson always throws.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.cymero.my.GetSensiRecommendationQuery

object GetSensiRecommendationQuery_VariablesAdapter : Adapter<GetSensiRecommendationQuery> {
  /**
   * Variables only flow out to the request, so any attempt to read them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSensiRecommendationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSensiRecommendationQuery
  ) {
    // No braces are written here, so the caller opens and closes the object around these names.
    // The keys are written in a fixed order, with the five Strings and three Ints using non-null
    // adapters.
    writer.name("environment_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.environment_id)
    writer.name("store_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.store_code)
    writer.name("store_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.store_id)
    writer.name("store_view_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.store_view_code)
    writer.name("cmg_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.cmg_id)
    writer.name("date_time")
    StringAdapter.toJson(writer, customScalarAdapters, value.date_time)
    writer.name("menutype")
    IntAdapter.toJson(writer, customScalarAdapters, value.menutype)
    writer.name("page_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.page_type)
    // Optional.Absent omits the cart_skus key entirely, which differs from sending an explicit
    // null. present() unwraps the Present value before the list of strings is written.
    if (value.cart_skus is Optional.Present) {
      writer.name("cart_skus")
      StringAdapter.list().present()
          .toJson(writer, customScalarAdapters, value.cart_skus)
    }
  }
}
