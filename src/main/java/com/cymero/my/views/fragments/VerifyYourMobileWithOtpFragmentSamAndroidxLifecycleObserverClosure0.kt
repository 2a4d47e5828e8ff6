/*
 * Each onChanged value goes straight to the wrapped function. Because equality and hashing both
 * use that function, two adapters around the same function act as one key in equality-based
 * collections.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class VerifyYourMobileWithOtpFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any, Unit>): Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is not both an Observer and a FunctionAdapter is unequal, even if it
        // holds the same function.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
