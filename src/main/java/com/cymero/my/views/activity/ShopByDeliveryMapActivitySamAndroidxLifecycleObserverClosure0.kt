/*
 * Wraps a one-argument function as an Observer and forwards each onChanged value to it through an
 * unchecked cast. Equality and hash code come from the wrapped function, so two adapters around
 * one function compare equal.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer]; equality follows the wrapped function. */
internal class ShopByDeliveryMapActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<*, *>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        (function as Function1<Any?,Any?>).invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only this
     * class.
     */
    override fun equals(other: Any?): Boolean {
       return other is Observer<*> && other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
