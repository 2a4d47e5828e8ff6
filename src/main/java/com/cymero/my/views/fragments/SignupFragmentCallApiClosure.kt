/*
 * Callback that delegates to SignupFragment.hideLoading each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentCallApiClosure(private val receiver: SignupFragment) : Function0<Unit> {
   override fun invoke() {
      this.receiver.hideLoading();
   }
}
