/*
 * Click callback that delegates to SignupFragment.openPrivacyLinkURL each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class SignupFragmentSetupRecaptchaDisclaimerClosure(private val receiver: SignupFragment) : Function0<Unit> {
   override fun invoke() {
      this.receiver.openPrivacyLinkURL();
   }
}
