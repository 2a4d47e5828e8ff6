/*
 * Converts the JSON response of GetSavedPaymentsQuery into GetSavedPaymentsQuery.Data and back
 * using Apollo adapters. Data reads the single tokenBaseCards key and hands each array element to
 * TokenBaseCard. The obj(), list() and nullable() wrappers handle the object braces, the array and
 * a JSON null, so the per-card reader never sees them. Each fromJson starts with the reader
 * already inside its object, and each toJson writes only names and values, leaving the braces to
 * the obj() wrapper.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetSavedPaymentsQuery

object GetSavedPaymentsQuery_ResponseAdapter {

  object Data : Adapter<GetSavedPaymentsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, and index 0 is what the
     * when branch below matches, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("tokenBaseCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavedPaymentsQuery.Data {
      var tokenBaseCards: List<GetSavedPaymentsQuery.TokenBaseCard>? = null
      // Keys are matched by name, so their order in the JSON does not matter. A key seen twice
      // keeps its last value, and a missing key leaves the variable null. Any index without a
      // branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenBaseCards =
              TokenBaseCard.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSavedPaymentsQuery.Data(
        tokenBaseCards = tokenBaseCards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSavedPaymentsQuery.Data
    ) {
      writer.name("tokenBaseCards")
      // A null list is written as JSON null by nullable(); otherwise each card is written as an
      // object inside an array.
      TokenBaseCard.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.tokenBaseCards)
    }
  }

  object TokenBaseCard : Adapter<GetSavedPaymentsQuery.TokenBaseCard> {
    val RESPONSE_NAMES = listOf("hash_value", "token", "token_type", "card_type", "card_no_mask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavedPaymentsQuery.TokenBaseCard {
      var hash_value: String? = null
      var token: String? = null
      var token_type: String? = null
      var card_type: String? = null
      var card_no_mask: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch number is the key's position in RESPONSE_NAMES; for example "card_type"
          // sits at index 3, so it lands in branch 3.
          0 -> hash_value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> card_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> card_no_mask = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSavedPaymentsQuery.TokenBaseCard(
        hash_value = hash_value,
        token = token,
        token_type =  token_type,
        card_type = card_type,
        card_no_mask = card_no_mask
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSavedPaymentsQuery.TokenBaseCard
    ) {
      // All five keys are always written, null values included, so reading and then writing turns
      // an absent key into an explicit null.
      writer.name("hash_value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_value)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("token_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token_type)
      writer.name("card_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_type)
      writer.name("card_no_mask")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_no_mask)
    }
  }
}
