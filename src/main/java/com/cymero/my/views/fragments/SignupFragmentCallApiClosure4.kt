/*
 * Passes a possibly null error message unchanged to SignupFragment.onError each time.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentCallApiClosure4(private val receiver: SignupFragment) : Function1<String?, Unit> {
   override fun invoke(message: String?) {
      this.receiver.onError(message);
   }
}
