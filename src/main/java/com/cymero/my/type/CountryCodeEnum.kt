/*
 * Maps the schema's country-code enum to Kotlin, with UNKNOWN__ absorbing any string that is not
 * listed.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ISO country codes the shop's schema holds. Each rawValue must equal the schema's enum string exactly.
 */
enum class CountryCodeEnum(
  val rawValue: String
) {
  MY("MY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CountryCodeEnum",
      values = listOf(
        "MY"
      )
    )

    /**
     * A linear search over values(). A string with no match, such as "SG", gives UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): CountryCodeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CountryCodeEnum> = arrayOf(
      MY
    )
  }
}
