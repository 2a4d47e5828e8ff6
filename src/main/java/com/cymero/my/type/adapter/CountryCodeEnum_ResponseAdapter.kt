/*
 * Lets Apollo read and write CountryCodeEnum values. fromJson takes the next string token and
 * resolves it through safeValueOf, and toJson writes rawValue. A known value therefore survives a
 * round trip unchanged, while an unlisted string is written back as "UNKNOWN__".
 */
package com.cymero.my.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.type.CountryCodeEnum

/**
 * Reads a CountryCodeEnum from its raw string; a string the enum doesn't know becomes UNKNOWN__.
 */
object CountryCodeEnum_ResponseAdapter : Adapter<CountryCodeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCodeEnum {
    val rawValue = reader.nextString()!!
    return CountryCodeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCodeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
