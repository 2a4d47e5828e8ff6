package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to callHomeActivity. The receiver is cast to ProfileActivity on each call.
 */
internal class ProfileActivityOnSuccessClosure(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "callHomeActivity", "callHomeActivity()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).callHomeActivity()
    }
}
