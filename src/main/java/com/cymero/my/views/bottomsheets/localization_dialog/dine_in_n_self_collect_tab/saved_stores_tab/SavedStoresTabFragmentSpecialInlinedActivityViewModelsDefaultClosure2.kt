/*
 * Yields creation extras for an activity-scoped view model: the producer's result when a producer
 * is given, otherwise the host activity's default extras.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SavedStoresTabFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
