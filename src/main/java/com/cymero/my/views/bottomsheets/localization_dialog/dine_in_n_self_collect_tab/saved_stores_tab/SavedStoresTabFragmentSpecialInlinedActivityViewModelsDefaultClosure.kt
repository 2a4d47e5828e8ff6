/*
 * Returns the host activity's view model store, so view models are shared at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SavedStoresTabFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
