/*
 * Returns the host activity's default view model factory for building activity-scoped view models;
 * requireActivity throws when the fragment is detached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SavedStoresTabFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
