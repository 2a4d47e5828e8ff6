/*
 * Describes one GraphQL mutation that passes a source cart id and a destination cart id to the
 * server's mergeCarts field and reads back the id of the cart it returns. The Apollo runtime calls
 * serializeVariables to write the two constructor values as JSON variables. It decodes the reply
 * through adapter() into Data, while rootField() supplies the selection tree rooted at the
 * Mutation type. id(), document() and name() all return fixed companion values, so two instances
 * differ only in their variables.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.MergeCartsMutation_ResponseAdapter
import com.cymero.my.adapter.MergeCartsMutation_VariablesAdapter
import com.cymero.my.selections.MergeCartsMutationSelections

data class MergeCartsMutation(
  val sourceCartId: String,
  val destinationCartId: String,
) : Mutation<MergeCartsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    MergeCartsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MergeCartsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(MergeCartsMutationSelections.__root).build()

  /**
   * mergeCarts and its id are non-null here, so a reply must carry the cart object with its id to
   * be represented as Data.
   */
  data class Data(
    val mergeCarts: MergeCarts,
  ) : Mutation.Data

  data class MergeCarts(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "346b7b1d1f4e846e257c8dfe3d61b6526bebaf216facf98e07cc1bfa0671e3a8"

    const val OPERATION_NAME: String = "mergeCarts"

    /**
     * This is a getter, not a const, so the string is rebuilt on each read; each ${'$'} puts a
     * literal dollar sign before a variable name so Kotlin does not read it as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation mergeCarts(${'$'}sourceCartId: String!, ${'$'}destinationCartId: String!) { mergeCarts(source_cart_id: ${'$'}sourceCartId, destination_cart_id: ${'$'}destinationCartId) { id } }"
  }
}
