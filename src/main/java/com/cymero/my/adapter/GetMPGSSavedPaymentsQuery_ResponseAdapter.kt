/*
 * Converts the JSON response of the GetMPGSSavedPaymentsQuery operation to and from Kotlin data
 * classes using Apollo adapters. Data handles the tokenMpgsCards field, an optional JSON array
 * whose elements are each read or written by TokenMpgsCard inside an object wrapper. TokenMpgsCard
 * maps four snake_case string fields directly onto same-named constructor parameters. Neither
 * adapter holds state between calls.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE",
  "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE",
  "REDUNDANT_NULLABLE",
  "REDUNDANT_UNIT_EXPRESSION",
)

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetMPGSSavedPaymentsQuery

public object GetMPGSSavedPaymentsQuery_ResponseAdapter {

  /**
   * @see [GetMPGSSavedPaymentsQuery.Data]
   */
  public object Data : Adapter<GetMPGSSavedPaymentsQuery.Data> {
    /**
     * Single recognised name; its position 0 matches the only when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tokenMpgsCards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMPGSSavedPaymentsQuery.Data {
      // Stays null when the tokenMpgsCards key is absent or its JSON value is null; an empty array
      // yields an empty list instead.
      var _tokenMpgsCards: List<GetMPGSSavedPaymentsQuery.TokenMpgsCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() handles each element's braces, list()
          // iterates the array, and nullable() accepts null for the whole array.
          0 -> _tokenMpgsCards =
              TokenMpgsCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMPGSSavedPaymentsQuery.Data(
        tokenMpgsCards = _tokenMpgsCards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMPGSSavedPaymentsQuery.Data,
    ) {
      writer.name("tokenMpgsCards")
      // Mirrors fromJson, so a null list is written as JSON null and each card becomes one object
      // in the array.
      TokenMpgsCard.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.tokenMpgsCards)
    }
  }

  /**
   * @see [GetMPGSSavedPaymentsQuery.TokenMpgsCard]
   */
  public object TokenMpgsCard : Adapter<GetMPGSSavedPaymentsQuery.TokenMpgsCard> {
    /**
     * Keys are matched exactly as written, in snake_case; the when branches in fromJson rely on
     * this order, so "hash_value" at position 2 feeds _hash_value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("card_no_mask", "card_type", "hash_value",
        "token")

    /**
     * Missing keys leave their property null, and a repeated key keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMPGSSavedPaymentsQuery.TokenMpgsCard {
      var _card_no_mask: String? = null
      var _card_type: String? = null
      var _hash_value: String? = null
      var _token: String? = null

      // Stops when selectName returns a value outside 0 to 3, which reaches the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _card_no_mask = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _card_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hash_value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments pass each value to the same-named property.
      return GetMPGSSavedPaymentsQuery.TokenMpgsCard(
        card_no_mask = _card_no_mask,
        card_type = _card_type,
        hash_value = _hash_value,
        token = _token
      )
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order, with nulls as JSON null; the surrounding
     * object and array come from the obj() and list() wrappers used in Data.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMPGSSavedPaymentsQuery.TokenMpgsCard,
    ) {
      writer.name("card_no_mask")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_no_mask)

      writer.name("card_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_type)

      writer.name("hash_value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_value)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
