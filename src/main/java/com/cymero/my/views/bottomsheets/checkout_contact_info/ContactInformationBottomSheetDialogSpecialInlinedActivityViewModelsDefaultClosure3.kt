/*
 * Returns the default factory of the host activity; requireActivity throws if the fragment is not
 * attached yet.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ContactInformationBottomSheetDialogSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
