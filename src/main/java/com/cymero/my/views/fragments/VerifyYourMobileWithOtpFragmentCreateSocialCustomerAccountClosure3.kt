/*
 * Passes an AuthenticateCustomerWithSocialLoginMutation.Data result, which may be null, unchanged
 * to the fragment's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation

internal class VerifyYourMobileWithOtpFragmentCreateSocialCustomerAccountClosure3(private val receiver: Any?) : kotlin.jvm.functions.Function1<AuthenticateCustomerWithSocialLoginMutation.Data?, kotlin.Unit> {
    /**
     * Nothing checks p1, so a null result reaches onSuccess as null. The receiver cast throws if
     * the receiver is not the fragment.
     */
    override fun invoke(p1: AuthenticateCustomerWithSocialLoginMutation.Data?) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
