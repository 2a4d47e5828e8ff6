/*
 * Callback that shows the fragment's loading indicator each time it is invoked.
 */
package com.cymero.my.views.fragments

internal class VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x2(private val receiver: VerifyYourInfoTakePhoneFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.showLoading()
    }
}
