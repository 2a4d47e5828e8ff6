/*
 * Picks CreationExtras at call time, taking the producer's result if it is present and non-null,
 * else the activity's default creation extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OrderConfirmationActivitySpecialInlinedViewModelsDefaultClosure6(private val extrasProducer: (() -> CreationExtras?)?,
                              private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
