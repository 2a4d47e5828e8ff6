package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the fragment's onError; the receiver must be the fragment or the cast throws.
 */
internal class VerifyYourMobileWithOtpFragmentReSendSocialLoginMobileOTPClosure1x1x4(receiver: Any):FunctionReferenceImpl(1, receiver, VerifyYourMobileWithOtpFragment::class.java, "onError", "onError(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as VerifyYourMobileWithOtpFragment).onError(p1)
    }
}
