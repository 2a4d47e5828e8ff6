/*
 * Defines a GraphQL query for Apollo Kotlin that fetches the saved MPGS card tokens for one
 * `provider` value. A caller builds it with `provider` and passes it to an Apollo client. Apollo
 * sends `document()` along with the variables that `serializeVariables` writes. It then parses the
 * JSON reply through `adapter()` into `Data`, guided by the field tree from `rootField()`.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetMPGSSavedPaymentsQuery_ResponseAdapter
import com.cymero.my.adapter.GetMPGSSavedPaymentsQuery_VariablesAdapter
import com.cymero.my.selections.GetMPGSSavedPaymentsQuerySelections

data class GetMPGSSavedPaymentsQuery(
    val provider: String
) : Query<GetMPGSSavedPaymentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's `provider` as the request variables; the document
   * declares it as `String!`, which the non-null Kotlin type already guarantees.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMPGSSavedPaymentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMPGSSavedPaymentsQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo uses this field tree, rooted at the schema's `Query` type, when reading and writing its
   * normalized cache, so its selections must stay in step with the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
  )
  .selections(GetMPGSSavedPaymentsQuerySelections.__root)
  .build()

  /**
   * All four properties are nullable, so callers must handle a card entry that lacks any of them.
   */
  data class TokenMpgsCard(
      val card_no_mask: String?,
      val card_type: String?,
      val hash_value: String?,
      val token: String?
  )

  /**
   * `tokenMpgsCards` is null when the server returns null for the list, and empty when the server
   * returns no cards.
   */
  data class Data(
      val tokenMpgsCards: List<TokenMpgsCard>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "df17d3c29fe427ae58e3053bc2299e36d76f8e5de9deda050824b28ea680b371"

    /**
     * The `provider` value is sent as the server's `hash` argument, not as a field named
     * `provider`.
     */
    val OPERATION_DOCUMENT: String = """query GetMPGSSavedPayments(${'$'}provider: String!) { tokenMpgsCards(hash: ${'$'}provider) { card_no_mask card_type hash_value token } }"""

    const val OPERATION_NAME: String = "GetMPGSSavedPayments"
  }
}
