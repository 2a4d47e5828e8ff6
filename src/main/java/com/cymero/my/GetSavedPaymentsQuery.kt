/*
 * Defines a GraphQL query that lists token-based cards for one provider, each with a hash, token,
 * token type, card type and masked card number. The variables adapter writes the provider property
 * as the request variable. The reply is read into Data through the response adapter, and rootField
 * ties the selection set to the Query root type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetSavedPaymentsQuery_ResponseAdapter
import com.cymero.my.adapter.GetSavedPaymentsQuery_VariablesAdapter
import com.cymero.my.selections.GetSavedPaymentsQuerySelections

/**
 * As a data class, equality and hashCode follow provider, so two queries for the same provider are
 * equal.
 */
data class GetSavedPaymentsQuery(
  val provider: String
) : Query<GetSavedPaymentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetSavedPaymentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetSavedPaymentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.cymero.my.type.Query.type)
    .selections(GetSavedPaymentsQuerySelections.__root)
    .build()

  data class Data(
    val tokenBaseCards: List<TokenBaseCard>?
  ) : Query.Data

  data class TokenBaseCard(
    val hash_value: String?,
    val token: String?,
    val token_type: String?,
    val card_type: String?,
    val card_no_mask: String?
  )

  companion object {
    const val OPERATION_ID: String = "e2c1cd5473da5407a42005b814a06fad51c94f5b63d1cd5954c5602c07fcf580"

    val OPERATION_DOCUMENT: String = "query GetSavedPayments(\$provider: String!) { tokenBaseCards(provider: \$provider) { hash_value token token_type card_type card_no_mask } }"

    const val OPERATION_NAME: String = "GetSavedPayments"
  }
}
