/*
 * Maps the GraphQL enum PriceTypeEnum to Kotlin constants, with UNKNOWN__ absorbing any raw string
 * outside FIXED, PERCENT and DYNAMIC.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.EnumType

enum class PriceTypeEnum(
  val rawValue: String
) {
  FIXED("FIXED"),
  PERCENT("PERCENT"),
  DYNAMIC("DYNAMIC"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PriceTypeEnum",
      values = listOf(
        "FIXED",
        "PERCENT",
        "DYNAMIC"
      )
    )

    /**
     * Exact, case-sensitive match on rawValue, so "percent" or "OTHER" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PriceTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PriceTypeEnum> = arrayOf(
      FIXED,
      PERCENT,
      DYNAMIC
    )
  }
}
