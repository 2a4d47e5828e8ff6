/*
 * Writes CashVoucherRedeemQuery's couponCode and cartId into the variables object Apollo is
 * building, each as a name followed immediately by one StringAdapter value. Both are always
 * written, and each key must match the variable name the query's document declares, including the
 * lowercase d in cartId.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.CashVoucherRedeemQuery

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object CashVoucherRedeemQuery_VariablesAdapter : Adapter<CashVoucherRedeemQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CashVoucherRedeemQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashVoucherRedeemQuery,
  ) {
    writer.name("couponCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
  }
}
