/*
 * Adapts a one-argument function into an androidx Observer whose onChanged passes each value
 * straight to that function. Equals and hashCode use the wrapped function, so another Observer
 * that is also a FunctionAdapter with an equal delegate compares equal.
 */
package com.cymero.my.views.activity

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<*, Unit> ) :
  androidx.lifecycle.Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun equals(other: Any?): Boolean {
    if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) return false

    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun onChanged(value: Any?) = (function as (Any?) -> Unit).invoke(value)
}
