package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument reference to ProfileActivity.onUnsubscribeClick. The receiver is cast on each
 * call, so a receiver of another type throws there.
 */
internal class ProfileActivityManageNewsletterSubscriptionClosure(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "onUnsubscribeClick", "onUnsubscribeClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).onUnsubscribeClick()
    }
}
