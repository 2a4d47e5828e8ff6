/*
 * Describes a GraphQL mutation that picks a shipping method for a cart from a carrier code and a
 * method code. It follows the same pattern as the address mutation: properties are serialized as
 * variables, the document or operation id identifies the operation, and the reply is parsed into
 * Data, which holds only a __typename.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetShippingMethodMutation_ResponseAdapter
import com.cymero.my.adapter.SetShippingMethodMutation_VariablesAdapter
import com.cymero.my.selections.SetShippingMethodMutationSelections

/**
 * The three properties map one-to-one to the String! variables declared in the document.
 */
data class SetShippingMethodMutation(
  public val cartId: String,
  public val carrier_code: String,
  public val method_code: String,
) : Mutation<SetShippingMethodMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SetShippingMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = SetShippingMethodMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Mutation.type
  )
  .selections(SetShippingMethodMutationSelections.__root)
  .build()

  public data class SetShippingMethodsOnCart(
    public val __typename: String,
  )

  /**
   * A null setShippingMethodsOnCart must be handled by callers, because the type allows it.
   */
  public data class Data(
    public val setShippingMethodsOnCart: SetShippingMethodsOnCart?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "4533f6ac30497b5ec100562ef638593e1d08c7fd7dc2fac1fe52edb0a74c12e7"

    /**
     * The carrier and method codes are sent as a single entry in the shipping_methods list, so
     * exactly one method is set per call.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation setShippingMethod(${'$'}cartId: String!, ${'$'}carrier_code: String!, ${'$'}method_code: String!) { setShippingMethodsOnCart(input: { cart_id: ${'$'}cartId shipping_methods: [{ carrier_code: ${'$'}carrier_code method_code: ${'$'}method_code } ] } ) { __typename } }"

    public const val OPERATION_NAME: String = "setShippingMethod"
  }
}
