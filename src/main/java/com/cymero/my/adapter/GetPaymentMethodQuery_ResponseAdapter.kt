/*
 * Converts the JSON response of GetPaymentMethodQuery into Kotlin model objects and back, with one
 * nested adapter object per response level. Reading starts at Data, which passes "cart" to Cart,
 * which reads a list of Available_payment_method entries; each entry holds a Payment_type, whose
 * "wallet" list is read by Wallet. Each fromJson gathers values in nullable locals while
 * selectName matches field names against RESPONSE_NAMES, then builds the model after the loop
 * ends. Each toJson writes the same names in list order. The adapter objects keep no mutable state
 * between calls.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetPaymentMethodQuery

object GetPaymentMethodQuery_ResponseAdapter {

    object Cart : Adapter<GetPaymentMethodQuery.Cart> {
        /**
         * A name's position in this list is the branch number in fromJson, so adding a field means
         * appending its name and a matching branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("available_payment_methods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Cart {
            // Stays null when the key is absent or its value is JSON null, because the list
            // adapter is wrapped in nullable().
            var _available_payment_methods: List<GetPaymentMethodQuery.Available_payment_method>? = null
            // Each pass consumes one matched name and its value, and any selectName result other
            // than 0 ends the loop. If a key repeats, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads each element as an object, list() reads the array, and
                    // nullable() turns JSON null into null. For example, [{"code":"a"}] becomes
                    // one entry with payment_type null.
                    0 -> _available_payment_methods = GetPaymentMethodQuery_ResponseAdapter.Available_payment_method.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPaymentMethodQuery.Cart(available_payment_methods = _available_payment_methods)
        }

        /**
         * Only the name and value are written here; the enclosing braces come from the obj()
         * wrapper that the parent adapter applies.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Cart) {
            writer.name("available_payment_methods")
            GetPaymentMethodQuery_ResponseAdapter.Available_payment_method.obj().list().nullable().toJson(writer, customScalarAdapters, value.available_payment_methods)
        }
    }

    object Data : Adapter<GetPaymentMethodQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("cart")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Data {
            var _cart: GetPaymentMethodQuery.Cart? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A response with no "cart", or with "cart": null, yields Data(cart = null)
                    // instead of an error.
                    0 -> _cart = GetPaymentMethodQuery_ResponseAdapter.Cart.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPaymentMethodQuery.Data(cart = _cart)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Data) {
            writer.name("cart")
            GetPaymentMethodQuery_ResponseAdapter.Cart.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }
    }

    object Available_payment_method : Adapter<GetPaymentMethodQuery.Available_payment_method> {
        val RESPONSE_NAMES: List<String> = listOf("code", "payment_type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Available_payment_method {
            var _code: String? = null
            var _payment_type: GetPaymentMethodQuery.Payment_type? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // code uses the non-null StringAdapter, so a JSON null here fails instead of
                    // yielding null.
                    0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _payment_type = GetPaymentMethodQuery_ResponseAdapter.Payment_type.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _code!! throws NullPointerException when the entry had no "code" key, so every
            // payment method entry must carry a code, while payment_type may be missing.
            return GetPaymentMethodQuery.Available_payment_method(
                    code = _code!!,
                    payment_type = _payment_type
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Available_payment_method) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("payment_type")
            GetPaymentMethodQuery_ResponseAdapter.Payment_type.obj().nullable().toJson(writer, customScalarAdapters, value.payment_type)
        }
    }

    object Payment_type : Adapter<GetPaymentMethodQuery.Payment_type> {
        /**
         * The four fields are independent, and any of them may be absent or null without affecting
         * the others.
         */
        val RESPONSE_NAMES: List<String> = listOf("credit", "debit", "banking", "wallet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Payment_type {
            var _credit: String? = null
            var _debit: String? = null
            var _banking: String? = null
            var _wallet: List<GetPaymentMethodQuery.Wallet>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _debit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _banking = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // wallet is the only list in Payment_type, and each of its elements is read by
                    // Wallet below.
                    3 -> _wallet = GetPaymentMethodQuery_ResponseAdapter.Wallet.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPaymentMethodQuery.Payment_type(
                    credit = _credit,
                    debit = _debit,
                    banking = _banking,
                    wallet = _wallet
            )
        }

        /**
         * All four names are written even when their values are null, so a round trip emits
         * explicit nulls for keys that were missing in the input.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Payment_type) {
            writer.name("credit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
            writer.name("debit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.debit)
            writer.name("banking")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.banking)
            writer.name("wallet")
            GetPaymentMethodQuery_ResponseAdapter.Wallet.obj().list().nullable().toJson(writer, customScalarAdapters, value.wallet)
        }
    }

    object Wallet : Adapter<GetPaymentMethodQuery.Wallet> {
        val RESPONSE_NAMES: List<String> = listOf("label", "code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Wallet {
            var _label: String? = null
            var _code: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both fields use NullableStringAdapter, so unlike
                    // Available_payment_method.code, a wallet entry without a code is accepted.
                    0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPaymentMethodQuery.Wallet(
                    label = _label,
                    code = _code
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Wallet) {
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }
}
