/*
 * Wraps a one-argument lambda as an androidx Observer that hands each emitted value straight to
 * that lambda.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing equal by the wrapped function
internal class SignupFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> = function

   /**
    * Only another Observer that also exposes a function delegate can match, so an adapter built
    * around the same lambda is found when removing observers; null or any other object gives
    * false.
    */
   override fun equals(other: Any?): Boolean {
      if (other != null && other is Observer<*> && other is FunctionAdapter) {
         return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate();
      } else {
         return false;
      }
   }

   /**
    * Hashes on the delegate so adapters that compare equal also hash alike.
    */
   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode();
   }

   override fun onChanged(value: Any?) {
      this.function.invoke(value);
   }
}
