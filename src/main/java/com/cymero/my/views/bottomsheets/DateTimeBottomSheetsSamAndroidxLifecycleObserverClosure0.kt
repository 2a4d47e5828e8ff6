/*
 * Adapts a Kotlin function to a lifecycle Observer that forwards each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function count as equal.
 */
package com.cymero.my.views.bottomsheets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DateTimeBottomSheetsSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(o: T) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
