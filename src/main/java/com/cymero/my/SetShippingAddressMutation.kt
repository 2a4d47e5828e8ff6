/*
 * Describes a GraphQL mutation that sets one shipping address on a cart, with its eleven string
 * inputs held as constructor properties. The Apollo runtime writes those properties as variables
 * through serializeVariables, sends either the query text from document() or the id from id(), and
 * reads the reply through adapter() into Data. rootField() supplies the compiled selections for
 * that reply, which ask only for __typename.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetShippingAddressMutation_ResponseAdapter
import com.cymero.my.adapter.SetShippingAddressMutation_VariablesAdapter
import com.cymero.my.selections.SetShippingAddressMutationSelections

/**
 * Every property is a non-null String because each matching variable in the document is declared
 * String!, so optional parts such as company or region still need some value.
 */
data class SetShippingAddressMutation(
  public val cartId: String,
  public val firstName: String,
  public val lastName: String,
  public val company: String,
  public val country_code: String,
  public val city: String,
  public val street: String,
  public val region: String,
  public val postcode: String,
  public val telephone: String,
  public val address_landmark: String,
) : Mutation<SetShippingAddressMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to the generated adapter, which reads the properties of this
   * instance.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SetShippingAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = SetShippingAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The root type is written fully qualified because the imported name Mutation refers to the
   * Apollo interface, not the schema type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Mutation.type
  )
  .selections(SetShippingAddressMutationSelections.__root)
  .build()

  public data class SetShippingAddressesOnCart(
    public val __typename: String,
  )

  /**
   * setShippingAddressesOnCart is nullable, so callers must handle a reply in which the field is
   * null.
   */
  public data class Data(
    public val setShippingAddressesOnCart: SetShippingAddressesOnCart?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6bf86e70aa5beb3f362a296b52b98df4322cb65d80c9ed0176598446fbedfe40"

    /**
     * Each ${'$'} emits a literal dollar sign for a GraphQL variable. The street is wrapped in a
     * one-element list, so only a single street line is ever sent, and save_in_address_book is
     * fixed to false.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation setShippingAddress(${'$'}cartId: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}company: String!, ${'$'}country_code: String!, ${'$'}city: String!, ${'$'}street: String!, ${'$'}region: String!, ${'$'}postcode: String!, ${'$'}telephone: String!, ${'$'}address_landmark: String!) { setShippingAddressesOnCart(input: { cart_id: ${'$'}cartId shipping_addresses: { address: { firstname: ${'$'}firstName lastname: ${'$'}lastName company: ${'$'}company country_code: ${'$'}country_code city: ${'$'}city street: [${'$'}street] region: ${'$'}region postcode: ${'$'}postcode telephone: ${'$'}telephone save_in_address_book: false address_landmark: ${'$'}address_landmark }  }  } ) { __typename } }"

    public const val OPERATION_NAME: String = "setShippingAddress"
  }
}
