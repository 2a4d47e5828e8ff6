/*
 * Lets Apollo read and write PriceTypeEnum values. fromJson takes the next string token and
 * resolves it through safeValueOf, and toJson writes rawValue. A known value therefore survives a
 * round trip, while an unlisted string is written back as "UNKNOWN__".
 */
package com.cymero.my.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.type.PriceTypeEnum

/**
 * Reads a PriceTypeEnum from its raw string; a string the enum doesn't know becomes UNKNOWN__.
 */
object PriceTypeEnum_ResponseAdapter : Adapter<PriceTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceTypeEnum {
    val rawValue = reader.nextString()!!
    return PriceTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
