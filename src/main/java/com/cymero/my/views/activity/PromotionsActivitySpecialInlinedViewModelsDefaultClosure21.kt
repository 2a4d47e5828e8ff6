/*
 * Yields CreationExtras for ViewModel creation: the extrasProducer result when the producer and
 * its result are both non-null, otherwise the activity's defaultViewModelCreationExtras, read at
 * call time.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PromotionsActivitySpecialInlinedViewModelsDefaultClosure21(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
    }
}
