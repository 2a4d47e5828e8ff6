package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to hideLoading. The receiver must be a ProfileActivity, or invoke throws.
 */
internal class ProfileActivityOnCreateClosure3x1(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "hideLoading", "hideLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).hideLoading()
    }
}
