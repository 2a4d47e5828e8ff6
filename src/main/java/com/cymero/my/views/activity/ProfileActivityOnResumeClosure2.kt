package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to showLoading. A receiver of another type throws at invoke, not at construction.
 */
internal class ProfileActivityOnResumeClosure2(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "showLoading", "showLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).showLoading()
    }
}
