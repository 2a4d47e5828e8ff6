/*
 * No-argument callback that calls showLoading on the receiver cast to
 * VerifyYourMobileWithOtpFragment.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentReSendSocialLoginMobileOTPClosure1x1x2(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as VerifyYourMobileWithOtpFragment).showLoading()
    }
}
