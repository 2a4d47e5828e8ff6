/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value on to it. Two such
 * adapters compare equal, and share a hash, when they wrap the same function.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VoucherAndPromoCodeActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
