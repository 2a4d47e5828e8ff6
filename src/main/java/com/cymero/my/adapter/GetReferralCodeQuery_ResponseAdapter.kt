/*
 * Converts the JSON body of the referral-code query to and from its typed data classes, one field
 * at a time. Data handles the top-level object and hands the nested "getReferralCode" object to
 * GetReferralCode. The obj() wrapper handles that object's opening and closing, and nullable()
 * lets a JSON null pass through. Each fromJson starts every field as null, fills a field when
 * selectName returns its index in RESPONSE_NAMES, and builds the result once the loop stops. Each
 * toJson writes every field name in turn, even when its value is null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetReferralCodeQuery

object GetReferralCodeQuery_ResponseAdapter {
  object Data : Adapter<GetReferralCodeQuery.Data> {
    /**
     * The position of each name is the number matched in the when below, so reordering this list
     * means moving the branches with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("getReferralCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralCodeQuery.Data {
      // Stays null when the key is absent or holds JSON null, and Data is then built with no
      // referral object.
      var _getReferralCode: GetReferralCodeQuery.GetReferralCode? = null
      // Any selectName result other than a listed index ends the loop, which is how reaching the
      // end of the object stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getReferralCode =
              GetReferralCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReferralCodeQuery.Data(
        getReferralCode = _getReferralCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReferralCodeQuery.Data
    ) {
      writer.name("getReferralCode")
      GetReferralCode.obj().nullable().toJson(writer, customScalarAdapters,
          value.getReferralCode)
    }
  }

  object GetReferralCode : Adapter<GetReferralCodeQuery.GetReferralCode> {
    val RESPONSE_NAMES: List<String> = listOf("referral_code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralCodeQuery.GetReferralCode {
      // Left null when "referral_code" is missing, so an empty object yields
      // GetReferralCode(referral_code = null).
      var _referral_code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referral_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReferralCodeQuery.GetReferralCode(
        referral_code = _referral_code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReferralCodeQuery.GetReferralCode
    ) {
      writer.name("referral_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referral_code)
    }
  }
}
