/*
 * Matches any text that contains the exact, case-sensitive marker DayPromo# anywhere, for use as a
 * (String) -> Boolean predicate.
 */
package com.cymero.my.views.adapter

object DayPromoFilter7 : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text.contains("DayPromo#")
    }
}
