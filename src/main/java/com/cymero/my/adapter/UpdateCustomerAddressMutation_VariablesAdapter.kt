/*
 * Writes the variables of UpdateCustomerAddressMutation into a JSON object the caller has already
 * opened, as one name and value per field in a fixed order. Reading is not supported, because
 * fromJson always throws, so this adapter only writes.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.cymero.my.UpdateCustomerAddressMutation

object UpdateCustomerAddressMutation_VariablesAdapter :
    Adapter<UpdateCustomerAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCustomerAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCustomerAddressMutation
  ) {
    // id goes through IntAdapter, and every other field except street goes through StringAdapter,
    // which takes a non-null value, so each of those keys is always written.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("address_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.address_name)

    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    // street is the only optional field. Optional.Absent leaves the key out entirely,
    // Optional.Present(null) writes street: null, and Optional.Present(listOf("a", null)) writes
    // ["a", null].
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.street)
    }

    // lat and long are written as JSON strings, not numbers.
    writer.name("lat")
    StringAdapter.toJson(writer, customScalarAdapters, value.lat)

    writer.name("long")
    StringAdapter.toJson(writer, customScalarAdapters, value.long)

    writer.name("note_to_driver")
    StringAdapter.toJson(writer, customScalarAdapters, value.note_to_driver)

    writer.name("postelCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postelCode)

    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)

    writer.name("address_landmark")
    StringAdapter.toJson(writer, customScalarAdapters, value.address_landmark)
  }
}
