/*
 * Serialises the createCustomerAddress variables, in a fixed key order, into a JSON object that is
 * already open. Every field except street is a required string and is always written. street is an
 * Optional list that is written only when present, so leaving it absent drops the key entirely
 * rather than sending null. fromJson is unsupported and throws.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.cymero.my.CreateCustomerAddressMutation

object CreateCustomerAddressMutation_VariablesAdapter :
    Adapter<CreateCustomerAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerAddressMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomerAddressMutation,
  ) {
    writer.name("address_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.address_name)
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    // Only an Optional.Present value reaches the writer. present() unwraps it and list() writes
    // each line as a JSON string array; for example, Present(listOf("1 Main St", "Unit 2"))
    // becomes ["1 Main St","Unit 2"].
    if (value.street is Optional.Present) {
      writer.name("street")
      // The street is a list of street lines.
      StringAdapter.list().present().toJson(writer, customScalarAdapters,
          value.street)
    }
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("lat")
    StringAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("long")
    StringAdapter.toJson(writer, customScalarAdapters, value.long)
    writer.name("note_to_driver")
    StringAdapter.toJson(writer, customScalarAdapters, value.note_to_driver)
    // The key is written exactly as postelCode, matching the property name; changing the spelling
    // here changes the key that is sent.
    writer.name("postelCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postelCode)
    writer.name("address_landmark")
    StringAdapter.toJson(writer, customScalarAdapters, value.address_landmark)
  }
}
