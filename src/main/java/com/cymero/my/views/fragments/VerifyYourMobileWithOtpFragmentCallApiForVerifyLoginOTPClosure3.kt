package com.cymero.my.views.fragments

import com.cymero.my.LoginOTPVerifyQuery
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-1 reference to onSuccess; a null Data is passed through unchanged, so the fragment must
 * handle a missing response.
 */
internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyLoginOTPClosure3(fragment: Any?) : FunctionReferenceImpl(
    1, fragment, VerifyYourMobileWithOtpFragment::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/LoginOTPVerifyQuery\$Data;)V", 0
), kotlin.jvm.functions.Function1<LoginOTPVerifyQuery.Data?, kotlin.Unit> {
    override fun invoke(p1: LoginOTPVerifyQuery.Data?) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
