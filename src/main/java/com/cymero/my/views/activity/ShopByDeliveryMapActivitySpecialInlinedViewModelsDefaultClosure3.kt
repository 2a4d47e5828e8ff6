package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's creation extras, falling back to the activity's defaults. */
class ShopByDeliveryMapActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer always wins; the activity's defaults are used only when none is given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
