/*
 * Callback that delegates to SignupFragment.showLoading each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentCallApiClosure2(private val receiver: SignupFragment) : Function0<Unit> {
   override fun invoke() {
      this.receiver.showLoading();
   }
}
