/*
 * Wraps a ProfileActivity receiver so that invoking it calls onSupportClick; the cast fails at
 * invoke time for any other receiver.
 */
package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0

internal class ProfileActivityManageNewsletterSubscriptionClosure3(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).onSupportClick()
    }
}
