/*
 * A zero-argument callback that calls openTermsLinkURL on the activity it was built with.
 */
package com.cymero.my.views.fragments

internal class VoucherAndPromoCodeActivitySetupRecaptchaDisclaimerClosure2(private val activity: VoucherAndPromoCodeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openTermsLinkURL()
    }
}
