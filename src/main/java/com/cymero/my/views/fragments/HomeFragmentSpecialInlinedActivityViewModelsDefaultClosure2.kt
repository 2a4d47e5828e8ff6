/*
 * Returns extras from the given producer when one is supplied. Otherwise it falls back to the host
 * activity's default view model creation extras. requireActivity throws if the fragment is not
 * attached.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
        private val extrasProducer: (() -> CreationExtras)?,
        private val thisActivityViewModels: Fragment
    ) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
    thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
