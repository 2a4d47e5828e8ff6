/*
 * Describes a variable-free GraphQL query that reads a rewards balance, up to 300 history entries
 * from the first page, and an expiry date. Nothing is sent with it, so serializeVariables writes
 * nothing and every instance is interchangeable, which equals and hashCode reflect by looking only
 * at the class. The reply is decoded through adapter() into Data, where every level is nullable,
 * so callers must handle a missing balance, history, item or expiry date.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetRewardsQuery_ResponseAdapter
import com.cymero.my.selections.GetRewardsQuerySelections

/**
 * Reads the customer's reward points balance, its history and when the points expire.
 */
class GetRewardsQuery() : Query<GetRewardsQuery.Data> {
  /**
   * Two instances are equal whenever they share a runtime class, so sets and maps holding these
   * queries treat all of them as one key.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, and writing any here would send names
   * the query does not accept.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetRewardsQuerySelections.__root)
    .build()

  data class Data(
    val rewards: Rewards?
  ) : Query.Data

  data class Rewards(
    val balance: Double?,
    val history: History?,
    val additionalInfo: AdditionalInfo?
  )

  /**
   * Both items and each entry in it may be null. The document fixes currentPage 1 and pageSize
   * 300, so at most 300 entries arrive and later pages are never requested.
   */
  data class History(
    val items: List<Item?>?
  )

  data class Item(
    val action_date: String?,
    val amount: Double?,
    val comment: String?,
    val action: String?,
    val points_left: Double?
  )

  data class AdditionalInfo(
    val expiryDate: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c9141034631e2b1f1592627692ef67517f205ebb466874fdf6f9dd6e3d65f6d4"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getRewards { rewards { balance history { items(currentPage: 1, pageSize: 300) { action_date amount comment action points_left } } additionalInfo { expiryDate } } }"

    const val OPERATION_NAME: String = "getRewards"
  }
}
