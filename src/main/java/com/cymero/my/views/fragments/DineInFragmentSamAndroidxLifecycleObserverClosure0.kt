/*
 * Lets a plain Kotlin function be passed anywhere a LiveData Observer is required. Each value
 * change is forwarded straight to that function.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to [Observer]; equality follows the wrapped function. */
internal class DineInFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an Observer that also exposes a function delegate can match, so an ordinary
        // Observer is never equal to this wrapper.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // This stays consistent with equals, so wrappers of one function hash alike.
        return getFunctionDelegate().hashCode()
    }
}
