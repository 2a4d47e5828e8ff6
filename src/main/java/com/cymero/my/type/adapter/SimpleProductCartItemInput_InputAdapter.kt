/*
 * Writes SimpleProductCartItemInput into a request body for Apollo and refuses to read one back.
 */
package com.cymero.my.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.type.SimpleProductCartItemInput

/**
 * Serializes SimpleProductCartItemInput for a GraphQL request: its one field, data, is written as
 * a nested CartItemInput object.
 */
object SimpleProductCartItemInput_InputAdapter : Adapter<SimpleProductCartItemInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleProductCartItemInput,
  ) {
    writer.name("data")
    // obj() wraps the CartItemInput adapter so it opens and closes a nested JSON object around its
    // fields; the name("data") call must come first.
    CartItemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimpleProductCartItemInput {
    // Input types only ever go out in requests, so any attempt to parse one throws.
    throw IllegalStateException("Input type used in output position")
  }
}
