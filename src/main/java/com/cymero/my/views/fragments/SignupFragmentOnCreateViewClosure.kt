/*
 * Callback that delegates to SignupFragment.onClickTnCLink each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentOnCreateViewClosure(private val receiver: SignupFragment) : Function0<Unit> {
   override fun invoke() {
      this.receiver.onClickTnCLink();
   }
}
