/*
 * Adapts a Kotlin function into a LiveData Observer whose identity comes from the wrapped
 * function. Each value is passed straight to the function.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LoginObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val shouldEqual = other is Observer<*> && other is FunctionAdapter
        // The other object must be both an Observer and a FunctionAdapter wrapping an equal
        // function, so two adapters around one function compare equal.
        return if (shouldEqual) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash matches equals by using the wrapped function's hash.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
