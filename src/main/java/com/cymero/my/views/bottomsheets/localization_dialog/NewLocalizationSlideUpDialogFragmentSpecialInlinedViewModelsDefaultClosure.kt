/*
 * Returns the same fragment it was built with, acting as a supplier of that fragment.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import androidx.fragment.app.Fragment

class NewLocalizationSlideUpDialogFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
