/*
 * Writes the variables of SetShippingAddressMutation as eleven named JSON fields, in a fixed
 * order. The caller must already have the writer positioned inside an object, because toJson only
 * emits name/value pairs and never opens or closes the object itself. Reading these variables back
 * is not supported.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetShippingAddressMutation

object SetShippingAddressMutation_VariablesAdapter : Adapter<SetShippingAddressMutation> {
  /**
   * This always throws, so the adapter can only be used for writing; any attempt to parse it from
   * JSON fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetShippingAddressMutation
  ) {
    // Each property, including company, region and address_landmark, goes through the non-null
    // StringAdapter, so this method writes every field as a string and skips none.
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
    writer.name("address_landmark")
    StringAdapter.toJson(writer, customScalarAdapters, value.address_landmark)
  }
}
