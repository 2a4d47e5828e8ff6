/*
 * Describes a GraphQL mutation that empties a cart by id, for the Apollo runtime to send and
 * parse. The cartId field is written as the only variable, and the reply decodes into Data, whose
 * nested object carries nothing but its __typename.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.DeleteCartsMutation_ResponseAdapter
import com.cymero.my.adapter.DeleteCartsMutation_VariablesAdapter
import com.cymero.my.selections.DeleteCartsMutationSelections

data class DeleteCartsMutation(
  val cartId: String
) : Mutation<DeleteCartsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCartsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCartsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(DeleteCartsMutationSelections.__root).build()

  data class Data(
    val removeAllItemFromCart: RemoveAllItemFromCart?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so a non-null value shows just that an object came back; no cart
   * fields are read.
   */
  data class RemoveAllItemFromCart(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0d409e37d7769586eca7fcc2177f93926ef6a7516b076d8aa26b81e449e23c9b"

    /**
     * The variable is wrapped inline as the cart_id field of an input object, and ${'$'} keeps the
     * dollar sign literal in Kotlin.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCarts(${'$'}cartId: String!) { removeAllItemFromCart(input: { cart_id: ${'$'}cartId } ) { __typename } }"

    const val OPERATION_NAME: String = "deleteCarts"
  }
}
