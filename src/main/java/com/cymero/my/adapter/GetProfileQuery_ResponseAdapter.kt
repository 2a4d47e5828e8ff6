/*
 * Converts the JSON response of GetProfileQuery into Kotlin model objects and back through three
 * nested adapters. Data reads "customer", Customer reads nine fields including the nested
 * "preferred_payment", and Preferred_payment reads that nested object. Each fromJson accumulates
 * values in nullable locals while selectName matches names in RESPONSE_NAMES, then constructs the
 * model; each toJson writes every name in the same order. Every field here goes through a nullable
 * adapter, so no single key has to be present for reading to finish.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetProfileQuery

object GetProfileQuery_ResponseAdapter {
    object Data : Adapter<GetProfileQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("customer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Data {
            var _customer: GetProfileQuery.Customer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A response without "customer", or with "customer": null, gives Data(customer
                    // = null).
                    0 -> _customer = GetProfileQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.Data(customer = _customer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Data) {
            writer.name("customer")
            GetProfileQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object Customer : Adapter<GetProfileQuery.Customer> {
        /**
         * Position n in this list is branch n in fromJson. For example, "is_subscribed" at index 5
         * is read as a Boolean, and "preferred_payment" at index 8 is read as a nested object.
         */
        val RESPONSE_NAMES: List<String> = listOf("customer_data", "firstname", "lastname", "email", "date_of_birth", "is_subscribed", "mobilenumber", "id", "preferred_payment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Customer {
            // All nine locals start null, so any key the response omits becomes a null property on
            // the built Customer.
            var _customer_data: String? = null
            var _firstname: String? = null
            var _lastname: String? = null
            var _email: String? = null
            var _date_of_birth: String? = null
            var _is_subscribed: Boolean? = null
            var _mobilenumber: String? = null
            var _id: String? = null
            var _preferred_payment: GetProfileQuery.Preferred_payment? = null
            while (true) {
                // Each branch simply reassigns its local, so a key repeated in the object keeps
                // only its last value. Any result outside 0 to 8 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _customer_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // is_subscribed is the only non-string scalar in Customer and is read with
                    // NullableBooleanAdapter.
                    5 -> _is_subscribed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _mobilenumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Delegates to Preferred_payment below; obj() handles the nested object's
                    // braces, and nullable() handles a JSON null.
                    8 -> _preferred_payment = GetProfileQuery_ResponseAdapter.Preferred_payment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.Customer(
                customer_data = _customer_data,
                firstname = _firstname,
                lastname = _lastname,
                email = _email,
                date_of_birth = _date_of_birth,
                is_subscribed = _is_subscribed,
                mobilenumber = _mobilenumber,
                id = _id,
                preferred_payment = _preferred_payment
            )
        }

        /**
         * Emits all nine names in RESPONSE_NAMES order and writes null for absent values. For
         * example, a Customer with only email set still produces eight null fields alongside
         * email.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Customer) {
            writer.name("customer_data")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_data)
            writer.name("firstname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
            writer.name("lastname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("date_of_birth")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)
            writer.name("is_subscribed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)
            writer.name("mobilenumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilenumber)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("preferred_payment")
            GetProfileQuery_ResponseAdapter.Preferred_payment.obj().nullable().toJson(writer, customScalarAdapters, value.preferred_payment)
        }
    }

    object Preferred_payment : Adapter<GetProfileQuery.Preferred_payment> {
        /**
         * card_details is read as a plain nullable string, not as a nested object.
         */
        val RESPONSE_NAMES: List<String> = listOf("payment_code", "card_details", "payment_channel_code")

        /**
         * Missing keys leave their property null. For example, {"payment_code":"x"} yields
         * payment_code "x" with card_details and payment_channel_code both null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Preferred_payment {
            var _payment_code: String? = null
            var _card_details: String? = null
            var _payment_channel_code: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _payment_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _card_details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _payment_channel_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.Preferred_payment(
                payment_code = _payment_code,
                card_details = _card_details,
                payment_channel_code = _payment_channel_code
            )
        }

        /**
         * Writes the three fields in RESPONSE_NAMES order, while the surrounding braces come from
         * the obj() wrapper that Customer applies.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Preferred_payment) {
            writer.name("payment_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.payment_code)
            writer.name("card_details")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.card_details)
            writer.name("payment_channel_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.payment_channel_code)
        }
    }
}
