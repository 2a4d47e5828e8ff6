/*
 * Picks creation extras for an activity-scoped view model: the supplied producer's result when one
 * is given, else the host activity's default extras.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ContactInformationBottomSheetDialogSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
