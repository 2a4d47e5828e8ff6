package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as the previous closure, callHomeActivity, in a separate class. A wrong receiver
 * type throws at invoke.
 */
internal class ProfileActivityOnSuccessClosure2(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "callHomeActivity", "callHomeActivity()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).callHomeActivity()
    }
}
