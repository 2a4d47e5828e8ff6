/*
 * Returns the captured fragment itself on every call, with no lookup.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.fragment.app.Fragment

class ContactInformationBottomSheetDialogSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
