/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value on to it. Equality and
 * hash code follow the wrapped function, so two wrappers around the same function compare equal.
 */
package com.cymero.my.common

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DefaultTimeLocalizationSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
