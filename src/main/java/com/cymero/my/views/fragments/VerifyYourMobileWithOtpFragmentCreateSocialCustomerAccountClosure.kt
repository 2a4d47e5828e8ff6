package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to hideLoading with arity 0; the receiver is cast on each invoke, so a wrong
 * type fails only then.
 */
internal class VerifyYourMobileWithOtpFragmentCreateSocialCustomerAccountClosure(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "hideLoading", "hideLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeHideLoading()
    }

    fun invokeHideLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
