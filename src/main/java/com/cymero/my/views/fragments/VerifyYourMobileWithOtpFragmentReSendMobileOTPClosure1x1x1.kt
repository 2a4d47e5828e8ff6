/*
 * No-argument callback that calls hideLoading on the receiver cast to
 * VerifyYourMobileWithOtpFragment.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentReSendMobileOTPClosure1x1x1(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
