/*
 * Wraps one activity as a no-argument function that yields its ViewModelStore.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the ViewModelStore of the given activity.
 */
public class OrderHistoryDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    /**
     * Throws IllegalStateException if called before the activity is attached to its Application.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
