package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as the previous closure, onSupportClick, but a separate class and instance. Its
 * receiver is cast to ProfileActivity on each call.
 */
internal class ProfileActivityManageNewsletterSubscriptionClosure3(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "onSupportClick", "onSupportClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).onSupportClick()
    }
}
