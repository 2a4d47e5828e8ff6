/*
 * Reads and writes the JSON response of a query whose data holds one nullable payment-form object,
 * made of a Boolean status and 23 nullable string fields. Data handles the top-level object and
 * passes its single field to PaymentFormRazerMS, wrapped in obj() so the nested braces are opened
 * and closed around that call, and in nullable() so a JSON null gives a null field instead of a
 * nested parse. Both adapters read by matching keys against their RESPONSE_NAMES list and write
 * keys back in that list's order. Neither opens or closes its own object, so each one needs the
 * reader or writer to be positioned inside the object already.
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
import com.cymero.my.GetRazerMSDetailsQuery

 object GetRazerMSDetailsQuery_ResponseAdapter {
    object Data : Adapter<GetRazerMSDetailsQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, so it must stay in step
         * with the numbered branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("paymentFormRazerMS")

        /**
         * Fields are filled in by name, so key order in the JSON makes no difference; a key that
         * never appears leaves its field null, and a repeated key keeps the last value read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRazerMSDetailsQuery.Data {
            var paymentFormRazerMS: GetRazerMSDetailsQuery.PaymentFormRazerMS? = null
            while(true) {
                // The loop stops at the first selectName result that is not a listed index, such
                // as at the end of the object.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The wrapper chain first lets a JSON null through as null, and otherwise has
                    // obj() open and close the nested object around PaymentFormRazerMS.fromJson.
                    0 -> paymentFormRazerMS = PaymentFormRazerMS.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRazerMSDetailsQuery.Data(paymentFormRazerMS = paymentFormRazerMS)
        }

        /**
         * The key is always written, even when the value is null, so the output has the same shape
         * for every value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRazerMSDetailsQuery.Data) {
            writer.name("paymentFormRazerMS")
            // This uses the same obj().nullable() chain as fromJson, so a null payment form is
            // written as JSON null and reads back as null.
            PaymentFormRazerMS.obj().nullable().toJson(writer, customScalarAdapters, value.paymentFormRazerMS)
        }
    }
    object PaymentFormRazerMS : Adapter<GetRazerMSDetailsQuery.PaymentFormRazerMS> {
        /**
         * The 24 names are matched by position: index 0 is the Boolean status and indexes 1 to 23
         * are strings, each bound by the when branch with the same number. Inserting or reordering
         * a name without renumbering the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("status", "mpsmerchantid", "mpschannel", "mpsamount", "mpsorderid", "mpscurrency",
                "mpsbill_name", "mpsbill_email", "mpsbill_mobile", "mpslangcode", "mpsreturnurl", "mpstimer",
                "mpstimerbox", "mpscancelurl", "mpscallbackurl", "mpsbill_desc", "mpscountry", "mpsvcode",
                "sandbox_environment", "environment_url", "mp_username", "mp_password", "mp_app_name",
                "mp_verification_key")

        /**
         * Every local starts as null and is only overwritten when its key is read, so an empty
         * object {} gives a PaymentFormRazerMS with all 24 fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRazerMSDetailsQuery.PaymentFormRazerMS {
            var status: Boolean? = null
            var mpsmerchantid: String? = null
            var mpschannel: String? = null
            var mpsamount: String? = null
            var mpsorderid: String? = null
            var mpscurrency: String? = null
            var mpsbill_name: String? = null
            var mpsbill_email: String? = null
            var mpsbill_mobile: String? = null
            var mpslangcode: String? = null
            var mpsreturnurl: String? = null
            var mpstimer: String? = null
            var mpstimerbox: String? = null
            var mpscancelurl: String? = null
            var mpscallbackurl: String? = null
            var mpsbill_desc: String? = null
            var mpscountry: String? = null
            var mpsvcode: String? = null
            var sandbox_environment: String? = null
            var environment_url: String? = null
            var mp_username: String? = null
            var mp_password: String? = null
            var mp_app_name: String? = null
            var mp_verification_key: String? = null
            // Each pass reads one matched key and consumes its value with the adapter for that
            // field's type, which leaves the reader at the next key.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // status is the only field read with the Boolean adapter; every other branch
                    // uses the string adapter.
                    0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mpsmerchantid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mpschannel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> mpsamount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> mpsorderid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> mpscurrency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> mpsbill_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> mpsbill_email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> mpsbill_mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> mpslangcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> mpsreturnurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> mpstimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> mpstimerbox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> mpscancelurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> mpscallbackurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> mpsbill_desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> mpscountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> mpsvcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> sandbox_environment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> environment_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    20 -> mp_username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    21 -> mp_password = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    22 -> mp_app_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This is the last listed index; any result past 23, or a negative one, falls
                    // to the else branch and ends the loop.
                    23 -> mp_verification_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments bind each local to its constructor parameter no matter what order
            // the parameters are declared in.
            return GetRazerMSDetailsQuery.PaymentFormRazerMS(status = status, mpsmerchantid = mpsmerchantid,
                    mpschannel = mpschannel, mpsamount = mpsamount, mpsorderid = mpsorderid, mpscurrency =
                    mpscurrency, mpsbill_name = mpsbill_name, mpsbill_email = mpsbill_email, mpsbill_mobile =
                    mpsbill_mobile, mpslangcode = mpslangcode, mpsreturnurl = mpsreturnurl, mpstimer = mpstimer,
                    mpstimerbox = mpstimerbox, mpscancelurl = mpscancelurl, mpscallbackurl = mpscallbackurl,
                    mpsbill_desc = mpsbill_desc, mpscountry = mpscountry, mpsvcode = mpsvcode, sandbox_environment =
                    sandbox_environment, environment_url = environment_url, mp_username = mp_username, mp_password =
                    mp_password, mp_app_name = mp_app_name, mp_verification_key = mp_verification_key)
        }

        /**
         * Writes all 24 keys in RESPONSE_NAMES order, each followed by its value or JSON null, so
         * running fromJson on this output gives back the same field values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetRazerMSDetailsQuery.PaymentFormRazerMS) {
            writer.name("status")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("mpsmerchantid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsmerchantid)
            writer.name("mpschannel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpschannel)
            writer.name("mpsamount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsamount)
            writer.name("mpsorderid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsorderid)
            writer.name("mpscurrency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpscurrency)
            writer.name("mpsbill_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsbill_name)
            writer.name("mpsbill_email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsbill_email)
            writer.name("mpsbill_mobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsbill_mobile)
            writer.name("mpslangcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpslangcode)
            writer.name("mpsreturnurl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsreturnurl)
            writer.name("mpstimer")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpstimer)
            writer.name("mpstimerbox")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpstimerbox)
            writer.name("mpscancelurl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpscancelurl)
            writer.name("mpscallbackurl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpscallbackurl)
            writer.name("mpsbill_desc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsbill_desc)
            writer.name("mpscountry")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpscountry)
            writer.name("mpsvcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mpsvcode)
            writer.name("sandbox_environment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sandbox_environment)
            writer.name("environment_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.environment_url)
            writer.name("mp_username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp_username)
            writer.name("mp_password")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp_password)
            writer.name("mp_app_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp_app_name)
            writer.name("mp_verification_key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mp_verification_key)
        }
    }
}
