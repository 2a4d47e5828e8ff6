/*
 * Click callback that delegates to SignupFragment.openTermsLinkURL each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentSetupRecaptchaDisclaimerClosure2(private val receiver: SignupFragment) : Function0<Unit> {
   override fun invoke() {
      this.receiver.openTermsLinkURL();
   }
}
