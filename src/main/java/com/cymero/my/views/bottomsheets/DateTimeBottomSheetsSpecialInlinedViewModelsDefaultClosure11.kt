/*
 * Hands back the same fragment it was constructed with, each time it is invoked.
 */
package com.cymero.my.views.bottomsheets

import androidx.fragment.app.Fragment

class DateTimeBottomSheetsSpecialInlinedViewModelsDefaultClosure11(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
