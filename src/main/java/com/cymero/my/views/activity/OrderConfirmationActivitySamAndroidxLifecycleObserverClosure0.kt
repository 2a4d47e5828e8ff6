/*
 * Adapts a plain Kotlin function into a LiveData Observer by forwarding each value to it. Equality
 * and hashing follow the wrapped function, so two wrappers around one function match.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderConfirmationActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter to compare equal at all.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
