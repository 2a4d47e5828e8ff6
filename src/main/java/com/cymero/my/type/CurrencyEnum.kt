/*
 * Maps the schema's currency enum to Kotlin, with UNKNOWN__ absorbing any string that is not
 * listed.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.EnumType

/**
 * The ISO currency codes the shop's schema holds. Each rawValue must equal the schema's enum string exactly.
 */
enum class CurrencyEnum(
  val rawValue: String
) {
  MYR("MYR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CurrencyEnum",
      values = listOf(
        "MYR"
      )
    )

    /**
     * A linear search over values(). A string with no match, such as "SGD", gives UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): CurrencyEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CurrencyEnum> = arrayOf(
      MYR
    )
  }
}
