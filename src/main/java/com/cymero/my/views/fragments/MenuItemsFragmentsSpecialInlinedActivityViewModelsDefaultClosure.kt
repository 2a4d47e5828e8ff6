/*
 * Supplies the view model store of the activity that hosts the fragment; requireActivity throws if
 * the fragment has no activity.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MenuItemsFragmentsSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
