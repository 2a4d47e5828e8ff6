/*
 * Hands a LoginWithOTPMutation result to the fragment's onSuccess; any receiver that is not
 * VerifyYourMobileWithOtpFragment fails the cast.
 */
package com.cymero.my.views.fragments

import com.cymero.my.LoginWithOTPMutation

internal class VerifyYourMobileWithOtpFragmentReSendLoginMobileOTPClosure1x1x3(private val receiver: Any) : Function1<LoginWithOTPMutation.Data, Unit> {
    override fun invoke(p1: LoginWithOTPMutation.Data) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
