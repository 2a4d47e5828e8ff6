package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to hideLoading with arity 0; the receiver must be the fragment, since the cast
 * is unchecked until invoke.
 */
internal class VerifyYourMobileWithOtpFragmentReSendLoginMobileOTPClosure1x1x1(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "hideLoading", "hideLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeHideLoading()
    }

    fun invokeHideLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
