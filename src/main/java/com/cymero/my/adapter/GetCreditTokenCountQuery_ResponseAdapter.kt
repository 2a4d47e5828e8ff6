/*
 * Converts the credit-token count query's JSON response into GetCreditTokenCountQuery.Data and
 * back. Data reads the single top-level field and passes its object to GetCreditTokenCount, which
 * fills __typename, coupon_count and type. Each fromJson keeps one local per field while
 * selectName matches names from its own RESPONSE_NAMES, then builds the model once the loop ends.
 * Each toJson writes the same keys in a fixed order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetCreditTokenCountQuery

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION", "DeprecatedCallableAddReplaceWith", "LocalVariableName", "NOTHING_TO_INLINE", "PrivatePropertyName", "PropertyName", "RedundantCompanionReference", "RedundantVisibilityModifier", "SpellCheckingInspection", "UnnecessaryOptionalCompanionObject")
object GetCreditTokenCountQuery_ResponseAdapter {

  /**
   * Top-level adapter. A null or missing getCreditTokenCount leaves the property null rather than
   * failing.
   */
  object Data: Adapter<GetCreditTokenCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditTokenCountQuery.Data {
      var _getCreditTokenCount : GetCreditTokenCountQuery.GetCreditTokenCount? = null
      while(true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so the when
        // branches must follow that list's order. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested JSON object around
          // GetCreditTokenCount.fromJson, and nullable() lets a JSON null through as null.
          0 -> _getCreditTokenCount = GetCreditTokenCount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditTokenCountQuery.Data(
        getCreditTokenCount = _getCreditTokenCount
      )
    }

    /**
     * Writes only the field name and its value; the enclosing object brackets come from whatever
     * calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditTokenCountQuery.Data) {
      writer.name("getCreditTokenCount")
      GetCreditTokenCount.obj().nullable().toJson(writer, customScalarAdapters, value.getCreditTokenCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("getCreditTokenCount")
  }

  object GetCreditTokenCount: Adapter<GetCreditTokenCountQuery.GetCreditTokenCount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditTokenCountQuery.GetCreditTokenCount {
      // All three start null, so a field absent from the JSON stays null, and a repeated name
      // keeps its last value.
      var _typename : String? = null
      var _couponCreditTokenCount : String? = null
      var _type : Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponCreditTokenCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field. If it never arrived, the !! throws a
      // NullPointerException instead of building a partial object.
      return GetCreditTokenCountQuery.GetCreditTokenCount(
        __typename = _typename!!,
        coupon_count = _couponCreditTokenCount,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditTokenCountQuery.GetCreditTokenCount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The JSON key is coupon_count in both directions, even though the reading variable is named
      // _couponCreditTokenCount.
      writer.name("coupon_count")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coupon_count)

      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Indexes 0, 1 and 2 match the branches in fromJson. Reordering this list without the branches
     * would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "coupon_count", "type")
  }
}
