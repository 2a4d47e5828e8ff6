package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showLoading with arity 0; the name and the "showLoading()V" descriptor must
 * stay in step with the fragment.
 */
internal class VerifyYourMobileWithOtpFragmentCreateSocialCustomerAccountClosure2(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "showLoading", "showLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeShowLoading()
    }

    fun invokeShowLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).showLoading()
    }
}
