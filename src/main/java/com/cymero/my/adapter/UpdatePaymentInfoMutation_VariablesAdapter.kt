/*
 * Writes the variables of UpdatePaymentInfoMutation as 25 name and value pairs, in the fixed order
 * below, into a JSON object the caller has already opened. Reading them back is not supported,
 * because fromJson always throws IllegalStateException.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.UpdatePaymentInfoMutation

object UpdatePaymentInfoMutation_VariablesAdapter : Adapter<UpdatePaymentInfoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePaymentInfoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePaymentInfoMutation
  ) {
    // Every field goes through StringAdapter, which takes a non-null String, so all 25 keys are
    // always written. Unlike street in the customer address variables, no field here is Optional,
    // so no key can be left out.
    writer.name("transaction_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.transaction_type)

    writer.name("payment_method")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_method)

    writer.name("service_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.service_id)

    writer.name("payment_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.payment_id)

    writer.name("order_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.order_id)

    // amount is written as a JSON string exactly as held, so any number formatting must happen
    // before the value reaches this object.
    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currency_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency_code)

    // hash_value and hash_value2 are passed through unchanged; nothing here computes or checks
    // them.
    writer.name("hash_value")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash_value)

    writer.name("hash_value2")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash_value2)

    writer.name("txn_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.txn_id)

    writer.name("acquirer")
    StringAdapter.toJson(writer, customScalarAdapters, value.acquirer)

    writer.name("issuing_bank")
    StringAdapter.toJson(writer, customScalarAdapters, value.issuing_bank)

    writer.name("txn_status")
    StringAdapter.toJson(writer, customScalarAdapters, value.txn_status)

    writer.name("txn_message")
    StringAdapter.toJson(writer, customScalarAdapters, value.txn_message)

    writer.name("auth_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth_code)

    writer.name("bank_ref_no")
    StringAdapter.toJson(writer, customScalarAdapters, value.bank_ref_no)

    writer.name("resp_time")
    StringAdapter.toJson(writer, customScalarAdapters, value.resp_time)

    // The card fields are copied as given; nothing at this step alters or trims them.
    writer.name("card_no_mask")
    StringAdapter.toJson(writer, customScalarAdapters, value.card_no_mask)

    writer.name("card_holder")
    StringAdapter.toJson(writer, customScalarAdapters, value.card_holder)

    writer.name("card_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.card_type)

    writer.name("card_exp")
    StringAdapter.toJson(writer, customScalarAdapters, value.card_exp)

    writer.name("customer_ip")
    StringAdapter.toJson(writer, customScalarAdapters, value.customer_ip)

    writer.name("customer_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.customer_id)

    // token and token_type are the last pairs; the caller closes the object after this method
    // returns.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("token_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.token_type)
  }
}
