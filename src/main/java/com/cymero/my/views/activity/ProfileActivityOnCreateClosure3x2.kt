package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showLoading. The receiver is cast when invoked, not when the closure is
 * built.
 */
internal class ProfileActivityOnCreateClosure3x2(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "showLoading", "showLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).showLoading()
    }
}
