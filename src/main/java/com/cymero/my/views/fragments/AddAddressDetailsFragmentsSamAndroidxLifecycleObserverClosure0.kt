/*
 * Adapts a Kotlin function to an androidx.lifecycle Observer, passing each value given to
 * onChanged on to that function unchanged.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class AddAddressDetailsFragmentsSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T): Unit = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hashCode both go by the wrapped function, so two adapters around the same
     * function are equal.
     */
    public override operator fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
