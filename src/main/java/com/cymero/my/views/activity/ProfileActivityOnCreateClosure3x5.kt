package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Another hideLoading reference, a separate instance from the other hideLoading closures. A wrong
 * receiver type throws at invoke.
 */
internal class ProfileActivityOnCreateClosure3x5(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "hideLoading", "hideLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).hideLoading()
    }
}
