/*
 * Supplies the host activity's default ViewModelProvider.Factory for the given fragment, and
 * requireActivity throws when the fragment is detached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewLocalizationSlideUpDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
