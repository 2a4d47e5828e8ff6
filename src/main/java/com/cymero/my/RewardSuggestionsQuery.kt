/*
 * Describes a GraphQL query that sends a cart id and reads back three price-and-reward pairs, a
 * points balance and a minimum-reward value. serializeVariables writes the CartID property, and
 * the document passes it to the server's cartId argument. The reply is decoded through adapter()
 * into Data. The result object is nullable, but within it the three prices are required Doubles
 * while the rewards, balance and minimum are nullable strings.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.RewardSuggestionsQuery_ResponseAdapter
import com.cymero.my.adapter.RewardSuggestionsQuery_VariablesAdapter
import com.cymero.my.selections.RewardSuggestionsQuerySelections

/**
 * Reads the reward tiers suggested for the cart and the points balance.
 */
data class RewardSuggestionsQuery(
  val CartID: String
) : Query<RewardSuggestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The property CartID is written under the variable name $CartID exactly as cased in the
    // document; the argument that value feeds is spelled cartId.
    RewardSuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RewardSuggestionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(RewardSuggestionsQuerySelections.__root)
    .build()

  data class Data(
    val rewardSuggestions: RewardSuggestions?
  ) : Query.Data

  /**
   * The pairs line up by digit: price1 goes with reward1, price2 with reward2, and so on. The
   * prices are non-null, so the object only builds when all three arrive as numbers. balance and
   * amrewards_points_minimum_reward are text and must be parsed before any arithmetic, and that
   * parse must handle both null and non-numeric values.
   */
  data class RewardSuggestions(
    val price1: Double,
    val reward1: String?,
    val price2: Double,
    val reward2: String?,
    val price3: Double,
    val reward3: String?,
    val balance: String?,
    val amrewards_points_minimum_reward: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a64553ea6a53bb5ed0bc82baa135aaf84652bcdb370b5d60dedf0a3adda07731"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query rewardSuggestions(${'$'}CartID: String!) { rewardSuggestions(cartId: ${'$'}CartID) { price1 reward1 price2 reward2 price3 reward3 balance amrewards_points_minimum_reward } }"

    const val OPERATION_NAME: String = "rewardSuggestions"
  }
}
