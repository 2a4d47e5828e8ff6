package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument reference to onSupportClick. The receiver must be a ProfileActivity, or invoke
 * throws ClassCastException.
 */
internal class ProfileActivityManageNewsletterSubscriptionClosure2(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "onSupportClick", "onSupportClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).onSupportClick()
    }
}
