package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showLoading with arity 0; it calls the fragment directly, so it must not
 * outlive the fragment.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifySocialLoginOTPClosure2(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "showLoading", "showLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeShowLoading()
    }

    fun invokeShowLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).showLoading()
    }
}
