/*
 * Wraps one activity as a no-argument function typed () -> ViewModelProvider.Factory.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default ViewModelProvider.Factory of the given activity.
 */
public class OrderHistoryDetailActivitySpecialInlinedViewModelsDefaultClosure7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property on every call, so nothing is cached between invocations.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
