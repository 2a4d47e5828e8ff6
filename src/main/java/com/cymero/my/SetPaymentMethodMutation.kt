/*
 * Describes one GraphQL mutation that sets a payment method on a cart, for Apollo Kotlin to send
 * and parse. The variables adapter writes cartId and paymentMethod as the $cartId and
 * $paymentMethod variables, the companion supplies the operation text, and the response adapter
 * reads the reply into Data.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetPaymentMethodMutation_ResponseAdapter
import com.cymero.my.adapter.SetPaymentMethodMutation_VariablesAdapter
import com.cymero.my.selections.SetPaymentMethodMutationSelections

data class SetPaymentMethodMutation(
  val cartId: String,
  val paymentMethod: String,
) : Mutation<SetPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both properties are non-null, which matches the String! variables that the document
    // declares.
    SetPaymentMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SetPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  )
  .selections(SetPaymentMethodMutationSelections.__root)
  .build()

  /**
   * A null setPaymentMethodOnCart still parses. A present one carries only __typename, since the
   * document selects nothing else.
   */
  data class Data(
    val setPaymentMethodOnCart: SetPaymentMethodOnCart?,
  ) : Mutation.Data

  data class SetPaymentMethodOnCart(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "69d9fac3275c13e767848b3676cc30c17dda0372f067cbe5be5a6aa16536788e"

    const val OPERATION_NAME: String = "setPaymentMethod"

    /**
     * paymentMethod is sent as payment_method.code, and each ${'$'} yields a literal dollar sign
     * inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation setPaymentMethod(${'$'}cartId: String!, ${'$'}paymentMethod: String!) { setPaymentMethodOnCart(input: { cart_id: ${'$'}cartId payment_method: { code: ${'$'}paymentMethod }  } ) { __typename } }"
  }
}
