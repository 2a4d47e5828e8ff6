/*
 * Predicate that is true for any string containing "DayPromo#".
 */
package com.cymero.my.views.fragments

object PromotionDetailsDailogFragmentShowPromoTagsClosure4 : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.contains("DayPromo#")
    }
}
