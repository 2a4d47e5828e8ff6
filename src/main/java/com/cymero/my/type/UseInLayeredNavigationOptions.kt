/*
 * Mirrors the GraphQL enum UseInLayeredNavigationOptions; each constant's rawValue equals its wire
 * string, and UNKNOWN__ serves as the fallback.
 */
package com.cymero.my.type

import com.apollographql.apollo3.api.EnumType

public enum class UseInLayeredNavigationOptions(
  public val rawValue: String
) {
  NO("NO"),

  FILTERABLE_WITH_RESULTS("FILTERABLE_WITH_RESULTS"),

  FILTERABLE_NO_RESULT("FILTERABLE_NO_RESULT"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "UseInLayeredNavigationOptions"
    )

    /**
     * Scans values() linearly with a case-sensitive match. Any unmatched string, such as "no" or
     * "YES", returns UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): UseInLayeredNavigationOptions = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
