package com.cymero.my.views.fragments

import com.cymero.my.CreateAccountOtpVerifyQuery
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-1 reference to the onSuccess overload taking CreateAccountOtpVerifyQuery.Data; the
 * descriptor picks this overload among several same-named ones.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyOTPClosure3(fragment: Any?) : FunctionReferenceImpl(
    1, fragment, VerifyYourMobileWithOtpFragment::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/CreateAccountOtpVerifyQuery\$Data;)V", 0
), kotlin.jvm.functions.Function1<CreateAccountOtpVerifyQuery.Data?, kotlin.Unit> {
    override fun invoke(p1: CreateAccountOtpVerifyQuery.Data?) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
