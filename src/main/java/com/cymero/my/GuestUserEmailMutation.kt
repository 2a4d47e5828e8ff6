/*
 * Describes a GraphQL mutation that sets a guest email on a cart, carrying cartId and email as its
 * two non-null variables. Apollo serializes them through the variables adapter, sends
 * OPERATION_DOCUMENT, and reads the reply through the response adapter into Data. Data holds only
 * a nullable setGuestEmailOnCart. The compiled root field, typed as Mutation, lists the selections
 * that describe the result's shape. As a data class, two instances with equal cartId and email
 * compare equal.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GuestUserEmailMutation_ResponseAdapter
import com.cymero.my.adapter.GuestUserEmailMutation_VariablesAdapter
import com.cymero.my.selections.GuestUserEmailMutationSelections

data class GuestUserEmailMutation(
  val cartId: String,
  val email: String
) : Mutation<GuestUserEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes cartId and email as the $cartId and $email variables the document declares, both
    // non-null Strings to match the String! types there.
    GuestUserEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GuestUserEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(
    selections = GuestUserEmailMutationSelections.__root
  ).build()

  data class Data(
    val setGuestEmailOnCart: SetGuestEmailOnCart?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so the reply holds no cart data beyond the type name.
   */
  data class SetGuestEmailOnCart(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ab3d72d8dfd6c18a5ef61a0dc36695cd4c2d484d5e982500e91576ad65d4897f"

    /**
     * The GraphQL query, minified and without comments.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation guestUserEmail(\$cartId: String!, \$email: String!) { setGuestEmailOnCart(input: { cart_id: \$cartId email: \$email } ) { __typename } }"

    const val OPERATION_NAME: String = "guestUserEmail"
  }
}
