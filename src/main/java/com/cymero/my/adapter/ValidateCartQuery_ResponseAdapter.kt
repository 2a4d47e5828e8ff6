/*
 * Reads and writes the JSON response of ValidateCartQuery: a top-level Data object holding an
 * optional cartValidation object made of six optional strings. Data.fromJson hands the nested
 * object to the CartValidation adapter through obj and nullable. CartValidation.fromJson fills one
 * local per field as selectName matches names. The toJson methods write the same keys in
 * RESPONSE_NAMES order without opening the outer object themselves.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.ValidateCartQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "PackageDirectoryMismatch", "SpellCheckingInspection",
    "RemoveRedundantBackticks")
object ValidateCartQuery_ResponseAdapter {
  object Data : Adapter<ValidateCartQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cartValidation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCartQuery.Data {
      // This stays null if the cartValidation key is absent, so callers get a Data with no
      // validation rather than an exception.
      var cartValidation: ValidateCartQuery.CartValidation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cartValidation = CartValidation.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ValidateCartQuery.Data(
        cartValidation = cartValidation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCartQuery.Data
    ) {
      writer.name("cartValidation")
      CartValidation.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.cartValidation)
    }
  }

  object CartValidation : Adapter<ValidateCartQuery.CartValidation> {
    /**
     * Positions here map to the when branches below, with status at 0, message at 1 and so on up
     * to type at 5. Inserting a name therefore shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "status",
        "message",
        "total_items",
        "disabled_items",
        "increase_time",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCartQuery.CartValidation {
      // Every field starts null and keeps that value if its key is missing. A JSON null also
      // yields null, because NullableStringAdapter accepts it.
      var status: String? = null
      var message: String? = null
      var total_items: String? = null
      var disabled_items: String? = null
      var increase_time: String? = null
      var type: String? = null
      // Keys may arrive in any order, since each pass asks selectName which listed name comes
      // next. A result outside 0 to 5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // total_items is read as a string, not a number, so any arithmetic on it needs a
          // conversion first.
          2 -> total_items = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> disabled_items = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> increase_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ValidateCartQuery.CartValidation(
        status = status,
        message = message,
        total_items = total_items,
        disabled_items = disabled_items,
        increase_time = increase_time,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCartQuery.CartValidation
    ) {
      // All six keys are written even when their values are null, each as JSON null, so the
      // written object always carries the full field set.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("total_items")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total_items)
      writer.name("disabled_items")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled_items)
      writer.name("increase_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.increase_time)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
