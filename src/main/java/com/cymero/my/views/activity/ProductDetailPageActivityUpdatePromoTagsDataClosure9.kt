/*
 * True when the string contains "DayPromo#" anywhere; matching is case-sensitive.
 */
package com.cymero.my.views.activity

internal object ProductDetailPageActivityUpdatePromoTagsDataClosure9 : ((String) -> Boolean) {
  override operator fun invoke(it: String): Boolean = it.contains("DayPromo#")
}
