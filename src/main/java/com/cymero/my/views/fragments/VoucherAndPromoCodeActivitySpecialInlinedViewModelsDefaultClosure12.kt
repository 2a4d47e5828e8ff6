/*
 * Picks creation extras for a view model from an optional producer, falling back to the activity's
 * defaults.
 */
package com.cymero.my.views.fragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VoucherAndPromoCodeActivitySpecialInlinedViewModelsDefaultClosure12(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val receiver: ComponentActivity
) : () -> CreationExtras {
    /**
     * A null producer, or a producer returning null, both yield defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: receiver.defaultViewModelCreationExtras
}
