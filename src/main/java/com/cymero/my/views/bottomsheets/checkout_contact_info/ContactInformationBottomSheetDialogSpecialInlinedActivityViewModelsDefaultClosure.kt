/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared across
 * that activity.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ContactInformationBottomSheetDialogSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
