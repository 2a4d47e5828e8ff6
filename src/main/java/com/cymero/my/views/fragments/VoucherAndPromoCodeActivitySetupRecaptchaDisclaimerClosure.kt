/*
 * A zero-argument callback that calls openPrivacyLinkURL on the activity it was built with.
 */
package com.cymero.my.views.fragments

internal class VoucherAndPromoCodeActivitySetupRecaptchaDisclaimerClosure(private val activity: VoucherAndPromoCodeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openPrivacyLinkURL()
    }
}
