/*
 * Forwards the mutation result to the fragment's onSuccess handler when the callback runs,
 * including a null result, which is passed through unchanged.
 */
package com.cymero.my.views.fragments

import com.cymero.my.SocialCreateAccountOTPMutation

internal class VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x3(private val receiver: VerifyYourInfoTakePhoneFragment) : Function1<SocialCreateAccountOTPMutation.Data?, Unit> {
    override fun invoke(p1: SocialCreateAccountOTPMutation.Data?) {
        receiver.onSuccess(p1)
    }
}
