/*
 * Apollo query with no variables for the customer's referral code: the companion supplies id, text
 * and name, and rootField() roots the selections at "data" of type Query.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetReferralCodeQuery_ResponseAdapter
import com.cymero.my.selections.GetReferralCodeQuerySelections

/**
 * Reads the signed-in customer's referral code.
 */
class GetReferralCodeQuery() : Query<GetReferralCodeQuery.Data> {
  /**
   * Only the class is compared, so all instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetReferralCodeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetReferralCodeQuerySelections.__root)
    .build()

  /**
   * Nullable, as is referral_code inside it, so either level may be missing in a reply.
   */
  data class Data(
    val getReferralCode: GetReferralCode?
  ) : Query.Data

  data class GetReferralCode(
    val referral_code: String?
  )

  companion object {
    /**
     * Fixed identifier returned by id(); not computed here.
     */
    const val OPERATION_ID: String =
        "db3d5794bd68f974e44a368bed8660149a6c06aa9b6914edf49b193c7a4585b7"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getReferralCode { getReferralCode { referral_code } }"

    const val OPERATION_NAME: String = "getReferralCode"
  }
}
