/*
 * Forwards an error message, which may be null, to the fragment's onError handler.
 */
package com.cymero.my.views.fragments

internal class VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x4(private val receiver: VerifyYourInfoTakePhoneFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        receiver.onError(p1)
    }
}
