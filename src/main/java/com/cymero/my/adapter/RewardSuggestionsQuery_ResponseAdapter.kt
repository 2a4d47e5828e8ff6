/*
 * Converts the JSON response of RewardSuggestionsQuery to and from its Kotlin data classes with
 * Apollo's streaming JsonReader and JsonWriter. The Data adapter reads the single top-level field
 * and passes the nested object to the RewardSuggestions adapter through obj().nullable(). Each
 * fromJson loop collects values into local variables, keyed by the index that selectName returns,
 * and builds the immutable result only after the loop ends. toJson writes the same fields back in
 * list order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.RewardSuggestionsQuery

public object RewardSuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<RewardSuggestionsQuery.Data> {
    /**
     * The order matters because selectName returns a position in this list, and the when branches
     * below are keyed by that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "rewardSuggestions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardSuggestionsQuery.Data {
      var _rewardSuggestions: RewardSuggestionsQuery.RewardSuggestions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the begin and end of the nested object, and nullable() turns a JSON null
          // into a null field instead of a failure.
          0 -> _rewardSuggestions = RewardSuggestions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardSuggestionsQuery.Data(
        rewardSuggestions = _rewardSuggestions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardSuggestionsQuery.Data
    ) {
      // Neither toJson starts or ends an object itself, so the enclosing object must be opened by
      // the caller or by an obj() wrapper.
      writer.name("rewardSuggestions")
      RewardSuggestions.obj().nullable().toJson(writer, customScalarAdapters,
          value.rewardSuggestions)
    }
  }

  public object RewardSuggestions : Adapter<RewardSuggestionsQuery.RewardSuggestions> {
    /**
     * Positions 0 to 7 match the branches in fromJson, so reordering this list without also
     * changing those branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "price1",
      "reward1",
      "price2",
      "reward2",
      "price3",
      "reward3",
      "balance",
      "amrewards_points_minimum_reward",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardSuggestionsQuery.RewardSuggestions {
      var _price1: Double? = null
      var _reward1: String? = null
      var _price2: Double? = null
      var _reward2: String? = null
      var _price3: Double? = null
      var _reward3: String? = null
      var _balance: String? = null
      var _amrewards_points_minimum_reward: String? = null
      while(true) {
        // If a name appears twice, the later value overwrites the earlier one, and any result
        // outside 0 to 7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is not nullable, so a JSON null for a price is not accepted here.
          0 -> _price1 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reward1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price2 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reward2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _price3 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reward3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _amrewards_points_minimum_reward =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three prices are required, so if price1, price2 or price3 never appeared, !! throws.
      // The string fields simply stay null when they are missing.
      return RewardSuggestionsQuery.RewardSuggestions(
        price1 = _price1!!,
        reward1 = _reward1,
        price2 = _price2!!,
        reward2 = _reward2,
        price3 = _price3!!,
        reward3 = _reward3,
        balance = _balance,
        amrewards_points_minimum_reward = _amrewards_points_minimum_reward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardSuggestionsQuery.RewardSuggestions
    ) {
      writer.name("price1")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price1)

      writer.name("reward1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward1)

      writer.name("price2")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price2)

      writer.name("reward2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward2)

      writer.name("price3")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price3)

      writer.name("reward3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward3)

      writer.name("balance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("amrewards_points_minimum_reward")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.amrewards_points_minimum_reward)
    }
  }
}
