/*
 * Converts the JSON of a password-change mutation response to and from its Kotlin model objects,
 * using two stateless singleton adapters. Data is the entry point: it reads or writes the
 * top-level "changeCustomerPassword" field. It hands that field's nested object to the
 * ChangeCustomerPassword adapter, wrapped with obj().nullable(). The nested adapter in turn reads
 * or writes a single nullable "email" string. Neither adapter keeps mutable state between calls,
 * so both can be reused for any number of responses.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "UNused", "REDUNDANT_PROJECTION", "DEPRECATION")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.ChangeCustomerPasswordMutation

public object ChangeCustomerPasswordMutation_ResponseAdapter {
    public object ChangeCustomerPassword : Adapter<ChangeCustomerPasswordMutation.ChangeCustomerPassword> {
        /**
         * The position of each name is the index that selectName returns and that the when branch
         * below matches, so "email" must stay at position 0.
         */
        public val RESPONSE_NAMES: List<String> = listOf("email")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeCustomerPasswordMutation.ChangeCustomerPassword {
            var email: String? = null
            // Each selectName call yields the next field's index; index 0 stores the email and any
            // other result ends the loop. If the field is absent, email stays null, and if it
            // repeats, the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeCustomerPasswordMutation.ChangeCustomerPassword(
                    email = email
                    )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeCustomerPasswordMutation.ChangeCustomerPassword
        ) {
            // The key is always written, and a null email becomes a JSON null. No braces are
            // written here, because the obj() wrapper used by Data supplies them.
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
    }

    public object Data : Adapter<ChangeCustomerPasswordMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("changeCustomerPassword")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeCustomerPasswordMutation.Data {
            var changeCustomerPassword: ChangeCustomerPasswordMutation.ChangeCustomerPassword? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around this adapter, and
                    // nullable() turns a JSON null into a null result instead of reading it as an
                    // object.
                    0 -> changeCustomerPassword =
                        ChangeCustomerPassword.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeCustomerPasswordMutation.Data(
                    changeCustomerPassword = changeCustomerPassword
                    )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeCustomerPasswordMutation.Data
        ) {
            writer.name("changeCustomerPassword")
            ChangeCustomerPassword.obj().nullable().toJson(writer, customScalarAdapters,
                    value.changeCustomerPassword)
        }
    }
}
