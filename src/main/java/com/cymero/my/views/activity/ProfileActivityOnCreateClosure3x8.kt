/*
 * Forwards an error String to onError on the stored receiver, which is cast to ProfileActivity on
 * each invoke.
 */
package com.cymero.my.views.activity

import kotlin.jvm.functions.Function1

internal class ProfileActivityOnCreateClosure3x8(private val receiver: Any?) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as ProfileActivity).onError(p0)
    }
}
