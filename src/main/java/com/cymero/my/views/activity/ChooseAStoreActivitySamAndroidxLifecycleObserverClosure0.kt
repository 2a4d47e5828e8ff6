/*
 * Adapts a plain Kotlin function to the AndroidX Observer interface, so each changed value an
 * observable delivers goes straight to that function.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChooseAStoreActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    /**
     * Exposing the wrapped function lets equals and hashCode compare adapters by their delegates.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter before the delegates are
        // compared.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Uses the delegate's hash so that it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
