/*
 * Describes a GraphQL mutation that deletes a card stored under a hash token and provider, for the
 * Apollo runtime to send and parse. Id, text and name come from companion constants; the two
 * fields are written as variables and the reply decodes into Data.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.DeleteCardMutation_ResponseAdapter
import com.cymero.my.adapter.DeleteCardMutation_VariablesAdapter
import com.cymero.my.selections.DeleteCardMutationSelections

data class DeleteCardMutation(
  val hashToken: String,
  val provider: String
) : Mutation<DeleteCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter and passes this instance, so both fields are written; the
   * document marks each as String!, so neither may be absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCardMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(DeleteCardMutationSelections.__root).build()

  data class Data(
    val deleteTokenBaseCard: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "02bdc61b1933ee709d2b2a176d00946374d1d94caba24b6444f9b8527bd1b1cb"

    /**
     * Computed on every read; ${'$'} emits a literal dollar sign so $hashToken is not taken as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCard(${'$'}hashToken: String!, ${'$'}provider: String!) { deleteTokenBaseCard(hash: ${'$'}hashToken, provider: ${'$'}provider) }"

    const val OPERATION_NAME: String = "deleteCard"
  }
}
