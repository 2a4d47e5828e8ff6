/*
 * Chooses the CreationExtras for a ViewModel: a non-null result from the optional extrasProducer
 * wins, and a missing producer or null result falls back to defaultViewModelCreationExtras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
    }
}
