/*
 * Forwards an error message to VerifyYourMobileWithOtpFragment.onError after casting the untyped
 * receiver.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentReSendLoginMobileOTPClosure1x1x4(private val receiver: Any) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as VerifyYourMobileWithOtpFragment).onError(p1)
    }
}
