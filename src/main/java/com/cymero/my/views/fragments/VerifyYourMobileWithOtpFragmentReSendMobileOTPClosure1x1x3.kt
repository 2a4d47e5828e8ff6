/*
 * Hands a RegisterMutation result to the fragment's onSuccess overload for that type; a receiver
 * of another type fails the cast.
 */
package com.cymero.my.views.fragments

import com.cymero.my.RegisterMutation

internal class VerifyYourMobileWithOtpFragmentReSendMobileOTPClosure1x1x3(private val receiver: Any) : Function1<RegisterMutation.Data, Unit> {

    override fun invoke(p1: RegisterMutation.Data) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
