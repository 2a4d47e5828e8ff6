/*
 * Serializes the arguments of the set-billing mutation into JSON as twelve string fields, from
 * cartId to method_code, in a fixed order. It works in one direction only, and reading these
 * variables back from JSON is rejected.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetBillingWithShippingMutation

public object SetBillingWithShippingMutation_VariablesAdapter :
    Adapter<SetBillingWithShippingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetBillingWithShippingMutation {
    // error() throws IllegalStateException with this message on every call.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetBillingWithShippingMutation
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject, so the caller must
    // already have an object open on the writer. Every value goes through StringAdapter, which
    // takes a non-null String.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)

    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("company")
    StringAdapter.toJson(writer, customScalarAdapters, value.company)

    writer.name("country_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.country_code)

    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)

    writer.name("region")
    StringAdapter.toJson(writer, customScalarAdapters, value.region)

    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("telephone")
    StringAdapter.toJson(writer, customScalarAdapters, value.telephone)

    writer.name("carrier_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrier_code)

    writer.name("method_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.method_code)
  }
}
