/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity. requireActivity throws if the fragment is not attached.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(
        private val thisActivityViewModels: Fragment
    ) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
