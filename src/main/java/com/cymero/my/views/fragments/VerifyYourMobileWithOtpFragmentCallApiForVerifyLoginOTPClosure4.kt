package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the error message to onError unchanged; the message may be null, so the fragment must
 * not assume text.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyLoginOTPClosure4(fragment: Any?) : FunctionReferenceImpl(
    1, fragment, VerifyYourMobileWithOtpFragment::class.java, "onError", "onError(Ljava/lang/String;)V", 0
), kotlin.jvm.functions.Function1<String?, kotlin.Unit> {
    override fun invoke(p1: String?) {
        (receiver as VerifyYourMobileWithOtpFragment).onError(p1)
    }
}
