/*
 * Defines a GraphQL mutation that sets the billing address on a shopping cart. The ten constructor
 * properties become the operation's variables, written by the variables adapter in
 * serializeVariables, and the server reply is read by the response adapter into Data. The mutation
 * document fixes two choices the caller cannot change: the address is not saved to the address
 * book, and it is also used as the shipping address. The reply selects only __typename, so Data
 * reports whether the call returned an object, not the stored address.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetBillingAddressMutation_ResponseAdapter
import com.cymero.my.adapter.SetBillingAddressMutation_VariablesAdapter
import com.cymero.my.selections.SetBillingAddressMutationSelections

/**
 * Each property matches a non-null String variable in the document, so every field must be
 * supplied even when it has no meaningful value.
 */
data class SetBillingAddressMutation(
        val cartId: String,
    val firstName: String,
    val lastName: String,
    val company: String,
    val country_code: String,
    val city: String,
    val street: String,
    val region: String,
    val postcode: String,
    val telephone: String
) : Mutation<SetBillingAddressMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's properties as the JSON variables object sent with the document.
        SetBillingAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = SetBillingAddressMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field and its selections on the schema's Mutation type, for use by
     * Apollo's cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.cymero.my.type.Mutation.type
    ).selections(SetBillingAddressMutationSelections.__root).build()

    /**
     * setBillingAddressOnCart is nullable, so a null here means the server returned no object for
     * that field.
     */
    data class Data(
        val setBillingAddressOnCart: SetBillingAddressOnCart?
    ) : Mutation.Data

    data class SetBillingAddressOnCart(
        val __typename: String
    )

    companion object {
        const val OPERATION_ID: String = "7f71180f3c99bbf9ca94ba7b8794a3bd96a5c8f69e3e13e4e8a84a044229293f"

        const val OPERATION_NAME: String = "setBillingAddress"

        /**
         * The single street value is wrapped in a one-element list, so only one street line can be
         * sent; use_for_shipping true copies this address to shipping.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation setBillingAddress(\$cartId: String!, \$firstName: String!, \$lastName: String!, \$company: String!, \$country_code: String!, \$city: String!, \$street: String!, \$region: String!, \$postcode: String!, \$telephone: String!) { setBillingAddressOnCart(input: { cart_id: \$cartId billing_address: { address: { firstname: \$firstName lastname: \$lastName company: \$company country_code: \$country_code city: \$city street: [\$street] region: \$region postcode: \$postcode telephone: \$telephone save_in_address_book: false }  use_for_shipping: true }  } ) { __typename } }"
    }
}
