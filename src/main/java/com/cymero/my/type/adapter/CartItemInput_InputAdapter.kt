/*
 * Turns a CartItemInput into a JSON object for a GraphQL request. toJson always writes sku and
 * quantity, then writes each optional field only when its Optional is Present, so an Absent field
 * is left out of the object rather than sent as null. The adapter only writes, and reading this
 * type back always throws.
 */
package com.cymero.my.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.cymero.my.type.CartItemInput

object CartItemInput_InputAdapter : Adapter<CartItemInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItemInput,
  ) {
    // Both fields are required. StringAdapter and DoubleAdapter take non-null values, so they are
    // written on every call.
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    // The name is written only after the Present check, so a field name never appears without a
    // value.
    if (value.options is Optional.Present) {
      writer.name("options")
      
      
      
      
      // present() unwraps the Optional, and nullable() lets the whole list be JSON null. list()
      // writes each element through NullableStringAdapter, so single items may also be null. For
      // example, Present(listOf("a", null)) writes ["a",null], and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
    if (value.option_value is Optional.Present) {
      writer.name("option_value")
      
      
      
      
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.option_value)
    }
    if (value.option_qty is Optional.Present) {
      writer.name("option_qty")
      
      
      
      
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.option_qty)
    }
    if (value.entered_options is Optional.Present) {
      writer.name("entered_options")
      
      
      
      
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.entered_options)
    }
    if (value.parent_sku is Optional.Present) {
      writer.name("parent_sku")
      
      
      
      
      // parent_sku is a single nullable string, not a list, so it needs only present() around
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parent_sku)
    }
    if (value.selected_options is Optional.Present) {
      writer.name("selected_options")
      
      
      
      
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.selected_options)
    }
    if (value.quantity_per_option is Optional.Present) {
      writer.name("quantity_per_option")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.quantity_per_option)
    }
    if (value.child_entered_options is Optional.Present) {
      writer.name("child_entered_options")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.child_entered_options)
    }
    if (value.option_code is Optional.Present) {
      writer.name("option_code")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.option_code)
    }
    if (value.option_quantity is Optional.Present) {
      writer.name("option_quantity")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.option_quantity)
    }
  }

  /**
   * The type only goes to the server and is never parsed from a response. Any call here throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemInput {
    throw IllegalStateException("Input type used in output position")
  }
}
