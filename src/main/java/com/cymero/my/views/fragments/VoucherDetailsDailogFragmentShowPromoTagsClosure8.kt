/*
 * String predicate that is true when the element contains "DayPromo#".
 */
package com.cymero.my.views.fragments

internal object VoucherDetailsDailogFragmentShowPromoTagsClosure8 : Function1<String, Boolean> {
            override operator fun invoke(element: String): Boolean = element.contains("DayPromo#")
        }
