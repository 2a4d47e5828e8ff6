/*
 * Converts the JSON "data" of the rewards query into nested GetRewardsQuery objects and back, with
 * one Adapter object per level: Data holds rewards, Rewards holds a balance plus history and
 * additionalInfo, History holds a list of Item entries, and AdditionalInfo holds an expiry date.
 * Each fromJson reads field names through selectName against its RESPONSE_NAMES list and hands
 * each value to a scalar or nested adapter. Each toJson writes the same names in the same order.
 * Nested adapters are wrapped with obj(), which opens and closes the JSON object around these
 * bodies, and with nullable(), so a JSON null becomes a Kotlin null at every level.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetRewardsQuery

object GetRewardsQuery_ResponseAdapter {
  object Data : Adapter<GetRewardsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Data {
      var _rewards: GetRewardsQuery.Rewards? = null
      // selectName returns the position of the current key in RESPONSE_NAMES, and only "rewards"
      // is listed. The loop runs while that key is found and stops on any other result, so
      // _rewards stays null if the key never appears.
      while (reader.selectName(Data.RESPONSE_NAMES) == 0) {
        // If the "rewards" key is repeated, each occurrence overwrites the earlier value, so the
        // last one wins.
        _rewards = Rewards.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetRewardsQuery.Data(rewards = _rewards)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsQuery.Data
    ) {
      // The key is written even when value.rewards is null, so the output always contains
      // "rewards", with a JSON null in that case.
      writer.name("rewards")
      Rewards.obj().nullable().toJson(writer, customScalarAdapters, value.rewards)
    }

    /**
     * The positions in this list are the numbers selectName returns, so the loop conditions and
     * when branches depend on this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("rewards")
  }

  object Rewards : Adapter<GetRewardsQuery.Rewards> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Rewards {
      var _balance: Double? = null
      var _history: GetRewardsQuery.History? = null
      var _additionalInfo: GetRewardsQuery.AdditionalInfo? = null
      while(true) {
        // Each branch index matches a position in RESPONSE_NAMES, so "history" yields 1 and goes
        // to the History adapter. The order of keys in the JSON does not matter, and the first
        // result outside 0..2 ends the loop.
        when (reader.selectName(Rewards.RESPONSE_NAMES)) {
          // A JSON number is read as a Double, so a balance of 120 arrives as 120.0; a JSON null
          // gives null.
          0 -> _balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _history = History.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _additionalInfo = AdditionalInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every local starts as null, so any key absent from the object leaves its property null.
      return GetRewardsQuery.Rewards(
        balance = _balance,
        history = _history,
        additionalInfo = _additionalInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsQuery.Rewards
    ) {
      // All three keys are always written in list order, whatever order they had when the object
      // was read.
      writer.name("balance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)

      writer.name("history")
      History.obj().nullable().toJson(writer, customScalarAdapters, value.history)

      writer.name("additionalInfo")
      AdditionalInfo.obj().nullable().toJson(writer, customScalarAdapters, value.additionalInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("balance", "history", "additionalInfo")
  }

  object History : Adapter<GetRewardsQuery.History> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.History {
      var _items: List<GetRewardsQuery.Item?>? = null
      while (reader.selectName(History.RESPONSE_NAMES) == 0) {
        // The list and each of its elements are separately nullable: "items": null gives null, and
        // "items": [null, {…}] gives a two-element list whose first entry is null.
        _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetRewardsQuery.History(items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsQuery.History
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  object Item : Adapter<GetRewardsQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Item {
      var _action_date: String? = null
      var _amount: Double? = null
      var _comment: String? = null
      var _action: String? = null
      var _points_left: Double? = null
      while(true) {
        // The five keys map to indices 0 to 4. action_date, comment and action are read as
        // strings; amount and points_left are read as Doubles.
        when (reader.selectName(Item.RESPONSE_NAMES)) {
          0 -> _action_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _points_left = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRewardsQuery.Item(
        action_date = _action_date,
        amount = _amount,
        comment = _comment,
        action = _action,
        points_left = _points_left
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsQuery.Item
    ) {
      writer.name("action_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action_date)

      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("points_left")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.points_left)
    }

    val RESPONSE_NAMES: List<String> = listOf("action_date", "amount", "comment", "action", "points_left")
  }

  object AdditionalInfo : Adapter<GetRewardsQuery.AdditionalInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.AdditionalInfo {
      var _expiryDate: String? = null
      // This uses the same single-key loop as Data: only "expiryDate" is kept, and a missing key
      // leaves the expiry date null.
      while (reader.selectName(AdditionalInfo.RESPONSE_NAMES) == 0) {
        _expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return GetRewardsQuery.AdditionalInfo(
        expiryDate = _expiryDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRewardsQuery.AdditionalInfo
    ) {
      writer.name("expiryDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
    }

    val RESPONSE_NAMES: List<String> = listOf("expiryDate")
  }
}
