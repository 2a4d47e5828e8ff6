package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from extrasProducer, or the activity's default creation extras
 * when there is no producer or it yields null.
 */
public class OrderHistoryDetailActivitySpecialInlinedViewModelsDefaultClosure12(private val extrasProducer: Function0<CreationExtras?>?,
                                      private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A non-null producer runs on every call. If the producer is absent or returns null, the
     * activity's default creation extras are used instead.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
