/*
 * Defines an Apollo GraphQL mutation that sets a cart's billing address, marks it the same as the
 * shipping address, and picks one shipping method in a single call. The constructor properties are
 * the operation's variables, and serializeVariables hands the whole object to the generated
 * variables adapter to write them as JSON. The server reply is read back through adapter() into
 * Data. rootField() exposes the compiled selection set used when the response is processed.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetBillingWithShippingMutation_ResponseAdapter
import com.cymero.my.adapter.SetBillingWithShippingMutation_VariablesAdapter
import com.cymero.my.selections.SetBillingWithShippingMutationSelections

/**
 * Each property feeds the non-null String variable of the same name in OPERATION_DOCUMENT, so none
 * may be null. Mixed camelCase and snake_case names must stay exactly as the document declares
 * them.
 */
data class SetBillingWithShippingMutation(
  val cartId: String,
  val firstName: String,
  val lastName: String,
  val company: String,
  val country_code: String,
  val city: String,
  val street: String,
  val region: String,
  val postcode: String,
  val telephone: String,
  val carrier_code: String,
  val method_code: String
) : Mutation<SetBillingWithShippingMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SetBillingWithShippingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SetBillingWithShippingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.cymero.my.type.Mutation.type).
      selections(SetBillingWithShippingMutationSelections.root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "1ef4d714e0375cfee7a6f9aa978eea625af9838a8faa4b1e8caa0663a24f52db"

    /**
     * The document wraps street in a one-element list and fixes save_in_address_book to false and
     * same_as_shipping to true, so callers cannot change these. shipping_methods always carries
     * exactly one carrier/method pair.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation setBillingWithShipping(${'$'}cartId: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}company: String!, ${'$'}country_code: String!, ${'$'}city: String!, ${'$'}street: String!, ${'$'}region: String!, ${'$'}postcode: String!, ${'$'}telephone: String!, ${'$'}carrier_code: String!, ${'$'}method_code: String!) { setBillingAddressOnCart(input: { cart_id: ${'$'}cartId billing_address: { address: { firstname: ${'$'}firstName lastname: ${'$'}lastName company: ${'$'}company country_code: ${'$'}country_code city: ${'$'}city street: [${'$'}street] region: ${'$'}region postcode: ${'$'}postcode telephone: ${'$'}telephone save_in_address_book: false }  same_as_shipping: true }  shipping_methods: [{ carrier_code: ${'$'}carrier_code method_code: ${'$'}method_code } ] } ) { __typename } }"

    const val OPERATION_NAME: String = "setBillingWithShipping"
  }

  /**
   * Nullable because the server may return null for setBillingAddressOnCart instead of a result
   * object.
   */
  data class Data(
    val setBillingAddressOnCart: SetBillingAddressOnCart?
  ) : Mutation.Data

  /**
   * Only __typename is selected, so a non-null value shows the mutation returned a result and
   * carries no cart data.
   */
  data class SetBillingAddressOnCart(
    val __typename: String
  )
}
