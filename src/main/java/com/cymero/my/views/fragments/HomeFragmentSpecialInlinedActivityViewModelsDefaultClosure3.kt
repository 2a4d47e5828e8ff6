/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating view models scoped
 * to the activity. requireActivity throws if the fragment is not attached.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
        private val thisActivityViewModels: Fragment
    ) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
