/*
 * Supplies CreationExtras for a view model: the producer's result when a producer is set,
 * otherwise the host activity's default extras.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NewLocalizationSlideUpDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
