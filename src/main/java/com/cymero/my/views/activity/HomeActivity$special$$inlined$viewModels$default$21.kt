/*
 * Wraps an optional CreationExtras producer and a ComponentActivity as a zero-argument function
 * that supplies the extras used when a ViewModel is created.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class `HomeActivity$special$$inlined$viewModels$default$21`(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * If the producer is null, the activity's default creation extras are used; otherwise the
     * producer's result is returned as is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
