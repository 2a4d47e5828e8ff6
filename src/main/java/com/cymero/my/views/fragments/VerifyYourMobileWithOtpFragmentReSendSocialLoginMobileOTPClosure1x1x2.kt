package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that shows the fragment's loading state; it takes no arguments.
 */
internal class VerifyYourMobileWithOtpFragmentReSendSocialLoginMobileOTPClosure1x1x2(receiver: Any):FunctionReferenceImpl(0, receiver, VerifyYourMobileWithOtpFragment::class.java, "showLoading", "showLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as VerifyYourMobileWithOtpFragment).showLoading()
    }
}
