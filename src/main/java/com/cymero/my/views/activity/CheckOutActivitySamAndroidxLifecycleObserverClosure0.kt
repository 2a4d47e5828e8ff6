/*
 * Adapts a Kotlin function to an androidx lifecycle Observer, passing each changed value to it.
 * Equality and hash code go through the wrapped function, so two wrappers around one function
 * count as the same observer.
 */
package com.cymero.my.views.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckOutActivitySamAndroidxLifecycleObserverClosure0<T : Any?>(private val function: Function1<T?, kotlin.Unit>) :
		Observer<T?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return (getFunctionDelegate() == other.getFunctionDelegate())
		}
		return false
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun onChanged(value: T?) {
		function(value)
	}
}
