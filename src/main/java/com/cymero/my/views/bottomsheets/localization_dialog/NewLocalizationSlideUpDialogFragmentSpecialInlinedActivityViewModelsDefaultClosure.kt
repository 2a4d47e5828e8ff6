/*
 * Supplies the host activity's ViewModelStore for the given fragment; requireActivity throws if
 * the fragment is not attached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewLocalizationSlideUpDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
