/*
 * Adapts a plain function into an Observer that passes each changed value to it. Equality and
 * hashing use the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper fino para observar [LiveData] con una función, con la misma firma que [androidx.lifecycle.Observer].
 */
internal class HomeFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
