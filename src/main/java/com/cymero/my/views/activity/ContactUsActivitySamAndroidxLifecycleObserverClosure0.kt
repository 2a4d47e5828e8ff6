/*
 * Wraps a function as a LiveData Observer whose equality and hash come from the wrapped function,
 * so two wrappers of the same function compare equal. Each change is passed straight to the
 * function.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ContactUsActivitySamAndroidxLifecycleObserverClosure0<T>(private val function:(T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = this.getFunctionDelegate()
        return if (other is Observer<*> && other is FunctionAdapter) thisFunction == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) = function(t)
}
