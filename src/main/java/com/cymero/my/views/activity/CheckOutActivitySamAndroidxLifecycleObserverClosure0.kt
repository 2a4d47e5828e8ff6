package com.cymero.my.views.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer.
 */
internal class CheckOutActivitySamAndroidxLifecycleObserverClosure0<T : Any?>(private val function: Function1<T?, kotlin.Unit>) :
		Observer<T?>, FunctionAdapter {
	override val functionDelegate: Function<*>
		get() = function

	/**
	 * Two adapters around the same function compare equal, so removeObserver with a fresh wrapper
	 * still matches.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return (this.functionDelegate == other.functionDelegate)
		}
		return false
	}

	override fun hashCode(): Int = functionDelegate.hashCode()

	override fun onChanged(value: T?) {
		function(value)
	}
}
