/*
 * Routes a SocialCreateAccountOTPMutation result to the fragment's matching onSuccess overload;
 * the receiver is cast on every call and must be that fragment.
 */
package com.cymero.my.views.fragments

import com.cymero.my.SocialCreateAccountOTPMutation

internal class VerifyYourMobileWithOtpFragmentReSendSocialLoginMobileOTPClosure1x1x3(private val receiver: Any) : Function1<SocialCreateAccountOTPMutation.Data, Unit> {
    override fun invoke(p1: SocialCreateAccountOTPMutation.Data) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
