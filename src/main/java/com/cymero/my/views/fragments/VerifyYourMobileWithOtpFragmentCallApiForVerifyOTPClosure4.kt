package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards a nullable error string to onError; the descriptor "(Ljava/lang/String;)V" must match
 * the fragment's one-argument overload.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyOTPClosure4(fragment: Any?) : FunctionReferenceImpl(
    1, fragment, VerifyYourMobileWithOtpFragment::class.java, "onError", "onError(Ljava/lang/String;)V", 0
), kotlin.jvm.functions.Function1<String?, kotlin.Unit> {
    override fun invoke(p1: String?) {
        (receiver as VerifyYourMobileWithOtpFragment).onError(p1)
    }
}
