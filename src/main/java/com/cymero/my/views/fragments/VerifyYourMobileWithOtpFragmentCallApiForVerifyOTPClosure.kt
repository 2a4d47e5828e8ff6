package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same hideLoading binding as the login path; the receiver passed in must be a
 * VerifyYourMobileWithOtpFragment instance, otherwise the cast throws.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyOTPClosure(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "hideLoading", "hideLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeHideLoading()
    }

    fun invokeHideLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
