/*
 * Defines a GraphQL mutation that stores delivery details for a cart: date, time, a free-text
 * remark and a contactless choice. The five constructor properties are written as variables by the
 * variables adapter, and the reply is read into Data, which holds a single nullable Boolean. The
 * document also sends two constants the caller cannot set, self_quarantine "1" and store_code
 * "default", so every call goes to the same store code.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.SetDeliveryTimeQuoteMutation_ResponseAdapter
import com.cymero.my.adapter.SetDeliveryTimeQuoteMutation_VariablesAdapter
import com.cymero.my.selections.SetDeliveryTimeQuoteMutationSelections

/**
 * contactless_delivery is a String rather than a Boolean, and it is passed through unchanged to
 * the matching String! variable.
 */
data class SetDeliveryTimeQuoteMutation(
        val cartId: String,
    val remark: String,
    val deliveryDate: String,
    val deliveryTime: String,
    val contactless_delivery: String
) : Mutation<SetDeliveryTimeQuoteMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetDeliveryTimeQuoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetDeliveryTimeQuoteMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.cymero.my.type.Mutation.type
    ).selections(SetDeliveryTimeQuoteMutationSelections.__root).build()

    /**
     * Holds the server's Boolean result, which is null when the field comes back null.
     */
    data class Data(
        val setDeliveryTimeQuote: Boolean?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "3da13738d10ffd08ff2070035699832904147dc0626c7f87e80d4ff93c63535c"

        const val OPERATION_NAME: String = "setDeliveryTimeQuote"

        /**
         * remark is sent as delivery_comment; the other variables keep their meaning under the
         * server's field names.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation setDeliveryTimeQuote(\$cartId: String!, \$remark: String!, \$deliveryDate: String!, \$deliveryTime: String!, \$contactless_delivery: String!) { setDeliveryTimeQuote(cart_id: \$cartId, delivery_information: { delivery_comment: \$remark delivery_date: \$deliveryDate delivery_time: \$deliveryTime contactless_delivery: \$contactless_delivery self_quarantine: \"1\" } , store_code: \"default\") }"
    }
}
