package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to hideLoading with arity 0; the name and the "()V" signature must match the
 * fragment method exactly.
 */
internal class VerifyYourMobileWithOtpFragmentCreateCustomerAccountClosure(fragment: Any?) : FunctionReferenceImpl(
    0, fragment, VerifyYourMobileWithOtpFragment::class.java, "hideLoading", "hideLoading()V", 0
), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        invokeHideLoading()
    }

    fun invokeHideLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
